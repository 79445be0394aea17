/*
 * Supplies the menu set's resource ids through idsets.IdSet. Each of its 46 slot methods returns
 * the res.ResourceIds field named menu plus the slot, so closeId returns menuClose. Its slots
 * match ButtonIds, DialogIds and ListIds one for one, so the four can replace one another wherever
 * an idsets.IdSet is expected. With no fields and only the default constructor, every instance
 * answers alike and the methods can be called in any order. Each call is one field read, with no
 * checks or fallbacks.
 */
package app.ids;

/** Resource ids of the menu set, one per slot. */
public final class MenuIds implements
        idsets.IdSet {
    @Override
    public int labelId() {
        return res.ResourceIds.menuLabel;
    }

    @Override
    public int copyId() {
        return res.ResourceIds.menuCopy;
    }

    @Override
    public int listId() {
        return res.ResourceIds.menuList;
    }

    @Override
    public int calendarId() {
        return res.ResourceIds.menuCalendar;
    }

    @Override
    public int bookmarkId() {
        return res.ResourceIds.menuBookmark;
    }

    @Override
    public int lockId() {
        return res.ResourceIds.menuLock;
    }

    @Override
    public int historyId() {
        return res.ResourceIds.menuHistory;
    }

    @Override
    public int notificationId() {
        return res.ResourceIds.menuNotification;
    }

    @Override
    public int locationId() {
        return res.ResourceIds.menuLocation;
    }

    @Override
    public int filterId() {
        return res.ResourceIds.menuFilter;
    }

    /**
     * deleteId returns menuDelete exactly as stored, with no range check and no fallback to
     * another set's field.
     */
    @Override
    public int deleteId() {
        return res.ResourceIds.menuDelete;
    }

    @Override
    public int mailId() {
        return res.ResourceIds.menuMail;
    }

    @Override
    public int headerId() {
        return res.ResourceIds.menuHeader;
    }

    @Override
    public int infoId() {
        return res.ResourceIds.menuInfo;
    }

    @Override
    public int folderId() {
        return res.ResourceIds.menuFolder;
    }

    @Override
    public int backId() {
        return res.ResourceIds.menuBack;
    }

    @Override
    public int homeId() {
        return res.ResourceIds.menuHome;
    }

    @Override
    public int badgeId() {
        return res.ResourceIds.menuBadge;
    }

    @Override
    public int playId() {
        return res.ResourceIds.menuPlay;
    }

    @Override
    public int chartId() {
        return res.ResourceIds.menuChart;
    }

    /**
     * menuId returns menuMenu: the set prefix menu joined to the slot name Menu, the same rule the
     * other methods follow.
     */
    @Override
    public int menuId() {
        return res.ResourceIds.menuMenu;
    }

    @Override
    public int chatId() {
        return res.ResourceIds.menuChat;
    }

    @Override
    public int favoriteId() {
        return res.ResourceIds.menuFavorite;
    }

    @Override
    public int phoneId() {
        return res.ResourceIds.menuPhone;
    }

    @Override
    public int cloudId() {
        return res.ResourceIds.menuCloud;
    }

    @Override
    public int helpId() {
        return res.ResourceIds.menuHelp;
    }

    /**
     * moreId returns menuMore. This class overrides none of the extra slots such as searchId or
     * titleId that BaseIds, PanelIds and ExtendedIds add.
     */
    @Override
    public int moreId() {
        return res.ResourceIds.menuMore;
    }

    @Override
    public int galleryId() {
        return res.ResourceIds.menuGallery;
    }

    @Override
    public int errorId() {
        return res.ResourceIds.menuError;
    }

    @Override
    public int downloadId() {
        return res.ResourceIds.menuDownload;
    }

    @Override
    public int linkId() {
        return res.ResourceIds.menuLink;
    }

    @Override
    public int borderId() {
        return res.ResourceIds.menuBorder;
    }

    @Override
    public int checkId() {
        return res.ResourceIds.menuCheck;
    }

    @Override
    public int cardId() {
        return res.ResourceIds.menuCard;
    }

    @Override
    public int dividerId() {
        return res.ResourceIds.menuDivider;
    }

    @Override
    public int uploadId() {
        return res.ResourceIds.menuUpload;
    }

    @Override
    public int cameraId() {
        return res.ResourceIds.menuCamera;
    }

    @Override
    public int emptyId() {
        return res.ResourceIds.menuEmpty;
    }

    @Override
    public int warningId() {
        return res.ResourceIds.menuWarning;
    }

    @Override
    public int closeId() {
        return res.ResourceIds.menuClose;
    }

    @Override
    public int backgroundId() {
        return res.ResourceIds.menuBackground;
    }

    @Override
    public int editId() {
        return res.ResourceIds.menuEdit;
    }

    @Override
    public int musicId() {
        return res.ResourceIds.menuMusic;
    }

    @Override
    public int bellId() {
        return res.ResourceIds.menuBell;
    }

    @Override
    public int bannerId() {
        return res.ResourceIds.menuBanner;
    }

    /**
     * clockId is last, but no method relies on another. A new abstract slot in idsets.IdSet would
     * need a matching method here, because the class is final and not abstract.
     */
    @Override
    public int clockId() {
        return res.ResourceIds.menuClock;
    }
}
