/*
 * Supplies the list set's resource ids through idsets.IdSet. Each of its 46 slot methods returns
 * the res.ResourceIds field named list plus the slot, so copyId returns listCopy. It overrides the
 * same slots as ButtonIds, DialogIds and MenuIds, so code typed against idsets.IdSet can take any
 * of the four. There are no fields and only the default constructor, so every instance answers
 * alike and calls need no order. No value is computed or checked: each call reads one field.
 */
package app.ids;

/** Resource ids of the list set, one per slot. */
public final class ListIds implements
        idsets.IdSet {
    @Override
    public int labelId() {
        return res.ResourceIds.listLabel;
    }

    @Override
    public int copyId() {
        return res.ResourceIds.listCopy;
    }

    /**
     * The listId slot returns listList: the set prefix list joined to the slot name List,
     * following the same rule every method uses.
     */
    @Override
    public int listId() {
        return res.ResourceIds.listList;
    }

    @Override
    public int calendarId() {
        return res.ResourceIds.listCalendar;
    }

    @Override
    public int bookmarkId() {
        return res.ResourceIds.listBookmark;
    }

    @Override
    public int lockId() {
        return res.ResourceIds.listLock;
    }

    @Override
    public int historyId() {
        return res.ResourceIds.listHistory;
    }

    @Override
    public int notificationId() {
        return res.ResourceIds.listNotification;
    }

    @Override
    public int locationId() {
        return res.ResourceIds.listLocation;
    }

    @Override
    public int filterId() {
        return res.ResourceIds.listFilter;
    }

    /**
     * deleteId returns listDelete exactly as stored, with no fallback to the base or extended set.
     */
    @Override
    public int deleteId() {
        return res.ResourceIds.listDelete;
    }

    @Override
    public int mailId() {
        return res.ResourceIds.listMail;
    }

    @Override
    public int headerId() {
        return res.ResourceIds.listHeader;
    }

    @Override
    public int infoId() {
        return res.ResourceIds.listInfo;
    }

    @Override
    public int folderId() {
        return res.ResourceIds.listFolder;
    }

    @Override
    public int backId() {
        return res.ResourceIds.listBack;
    }

    @Override
    public int homeId() {
        return res.ResourceIds.listHome;
    }

    @Override
    public int badgeId() {
        return res.ResourceIds.listBadge;
    }

    @Override
    public int playId() {
        return res.ResourceIds.listPlay;
    }

    @Override
    public int chartId() {
        return res.ResourceIds.listChart;
    }

    @Override
    public int menuId() {
        return res.ResourceIds.listMenu;
    }

    @Override
    public int chatId() {
        return res.ResourceIds.listChat;
    }

    @Override
    public int favoriteId() {
        return res.ResourceIds.listFavorite;
    }

    @Override
    public int phoneId() {
        return res.ResourceIds.listPhone;
    }

    @Override
    public int cloudId() {
        return res.ResourceIds.listCloud;
    }

    @Override
    public int helpId() {
        return res.ResourceIds.listHelp;
    }

    /**
     * moreId returns listMore. No extra slots such as searchId or settingsId are overridden here;
     * only BaseIds, PanelIds and ExtendedIds have them.
     */
    @Override
    public int moreId() {
        return res.ResourceIds.listMore;
    }

    @Override
    public int galleryId() {
        return res.ResourceIds.listGallery;
    }

    @Override
    public int errorId() {
        return res.ResourceIds.listError;
    }

    @Override
    public int downloadId() {
        return res.ResourceIds.listDownload;
    }

    @Override
    public int linkId() {
        return res.ResourceIds.listLink;
    }

    @Override
    public int borderId() {
        return res.ResourceIds.listBorder;
    }

    @Override
    public int checkId() {
        return res.ResourceIds.listCheck;
    }

    @Override
    public int cardId() {
        return res.ResourceIds.listCard;
    }

    @Override
    public int dividerId() {
        return res.ResourceIds.listDivider;
    }

    @Override
    public int uploadId() {
        return res.ResourceIds.listUpload;
    }

    @Override
    public int cameraId() {
        return res.ResourceIds.listCamera;
    }

    @Override
    public int emptyId() {
        return res.ResourceIds.listEmpty;
    }

    @Override
    public int warningId() {
        return res.ResourceIds.listWarning;
    }

    @Override
    public int closeId() {
        return res.ResourceIds.listClose;
    }

    @Override
    public int backgroundId() {
        return res.ResourceIds.listBackground;
    }

    @Override
    public int editId() {
        return res.ResourceIds.listEdit;
    }

    @Override
    public int musicId() {
        return res.ResourceIds.listMusic;
    }

    @Override
    public int bellId() {
        return res.ResourceIds.listBell;
    }

    @Override
    public int bannerId() {
        return res.ResourceIds.listBanner;
    }

    /**
     * clockId ends the class, but the order has no effect. A new abstract slot in idsets.IdSet
     * would need a matching method here, because this final class cannot leave one unimplemented.
     */
    @Override
    public int clockId() {
        return res.ResourceIds.listClock;
    }
}
