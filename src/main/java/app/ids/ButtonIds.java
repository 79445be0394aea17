/*
 * Supplies the button set's resource ids through idsets.IdSet. Each of its 46 slot methods returns
 * the res.ResourceIds field named button plus the slot, so closeId returns buttonClose. It
 * overrides none of the eleven extra slots, such as searchId or titleId, that BaseIds and PanelIds
 * add. It has no fields and only the default constructor, so every instance answers alike and the
 * methods can be called in any order. No id is computed: a call reads one field and returns it.
 */
package app.ids;

/** Resource ids of the button set, one per slot. */
public final class ButtonIds implements idsets.IdSet {
    /**
     * This class overrides the same 46 slots as DialogIds, ListIds and MenuIds, in the same order.
     * Any of the four can therefore stand where this one is used as an idsets.IdSet, and every id
     * changes with the prefix. The order differs from BaseIds but has no effect, because each
     * method stands alone.
     */
    @Override
    public int labelId() {
        return res.ResourceIds.buttonLabel;
    }

    @Override
    public int copyId() {
        return res.ResourceIds.buttonCopy;
    }

    /**
     * The set prefix and the slot name are joined the same way in every class. The same slot
     * returns buttonList here and listList in ListIds.
     */
    @Override
    public int listId() {
        return res.ResourceIds.buttonList;
    }

    @Override
    public int calendarId() {
        return res.ResourceIds.buttonCalendar;
    }

    @Override
    public int bookmarkId() {
        return res.ResourceIds.buttonBookmark;
    }

    @Override
    public int lockId() {
        return res.ResourceIds.buttonLock;
    }

    @Override
    public int historyId() {
        return res.ResourceIds.buttonHistory;
    }

    @Override
    public int notificationId() {
        return res.ResourceIds.buttonNotification;
    }

    @Override
    public int locationId() {
        return res.ResourceIds.buttonLocation;
    }

    @Override
    public int filterId() {
        return res.ResourceIds.buttonFilter;
    }

    @Override
    public int deleteId() {
        return res.ResourceIds.buttonDelete;
    }

    @Override
    public int mailId() {
        return res.ResourceIds.buttonMail;
    }

    @Override
    public int headerId() {
        return res.ResourceIds.buttonHeader;
    }

    @Override
    public int infoId() {
        return res.ResourceIds.buttonInfo;
    }

    @Override
    public int folderId() {
        return res.ResourceIds.buttonFolder;
    }

    @Override
    public int backId() {
        return res.ResourceIds.buttonBack;
    }

    @Override
    public int homeId() {
        return res.ResourceIds.buttonHome;
    }

    @Override
    public int badgeId() {
        return res.ResourceIds.buttonBadge;
    }

    @Override
    public int playId() {
        return res.ResourceIds.buttonPlay;
    }

    @Override
    public int chartId() {
        return res.ResourceIds.buttonChart;
    }

    /**
     * menuId belongs to the button set like every other method here and returns buttonMenu.
     * MenuIds answers the same slot with menuMenu.
     */
    @Override
    public int menuId() {
        return res.ResourceIds.buttonMenu;
    }

    @Override
    public int chatId() {
        return res.ResourceIds.buttonChat;
    }

    @Override
    public int favoriteId() {
        return res.ResourceIds.buttonFavorite;
    }

    @Override
    public int phoneId() {
        return res.ResourceIds.buttonPhone;
    }

    @Override
    public int cloudId() {
        return res.ResourceIds.buttonCloud;
    }

    @Override
    public int helpId() {
        return res.ResourceIds.buttonHelp;
    }

    @Override
    public int moreId() {
        return res.ResourceIds.buttonMore;
    }

    @Override
    public int galleryId() {
        return res.ResourceIds.buttonGallery;
    }

    @Override
    public int errorId() {
        return res.ResourceIds.buttonError;
    }

    @Override
    public int downloadId() {
        return res.ResourceIds.buttonDownload;
    }

    @Override
    public int linkId() {
        return res.ResourceIds.buttonLink;
    }

    @Override
    public int borderId() {
        return res.ResourceIds.buttonBorder;
    }

    @Override
    public int checkId() {
        return res.ResourceIds.buttonCheck;
    }

    @Override
    public int cardId() {
        return res.ResourceIds.buttonCard;
    }

    @Override
    public int dividerId() {
        return res.ResourceIds.buttonDivider;
    }

    @Override
    public int uploadId() {
        return res.ResourceIds.buttonUpload;
    }

    @Override
    public int cameraId() {
        return res.ResourceIds.buttonCamera;
    }

    @Override
    public int emptyId() {
        return res.ResourceIds.buttonEmpty;
    }

    @Override
    public int warningId() {
        return res.ResourceIds.buttonWarning;
    }

    @Override
    public int closeId() {
        return res.ResourceIds.buttonClose;
    }

    @Override
    public int backgroundId() {
        return res.ResourceIds.buttonBackground;
    }

    @Override
    public int editId() {
        return res.ResourceIds.buttonEdit;
    }

    @Override
    public int musicId() {
        return res.ResourceIds.buttonMusic;
    }

    @Override
    public int bellId() {
        return res.ResourceIds.buttonBell;
    }

    @Override
    public int bannerId() {
        return res.ResourceIds.buttonBanner;
    }

    /**
     * clockId is last in this class's order but has no special role. The class is final and not
     * abstract, so a new abstract method in idsets.IdSet would need a matching method here and in
     * each other class of this package.
     */
    @Override
    public int clockId() {
        return res.ResourceIds.buttonClock;
    }
}
