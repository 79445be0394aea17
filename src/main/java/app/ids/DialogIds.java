/*
 * Supplies the dialog set's resource ids through idsets.IdSet. Each slot method returns the
 * res.ResourceIds field named dialog plus the slot, so backId returns dialogBack. It overrides the
 * same 46 slots as ButtonIds, ListIds and MenuIds, so code typed against idsets.IdSet can take any
 * of them and get that set's ids instead. There are no fields and only the default constructor, so
 * instances are interchangeable and calls need no order. Every call is a single field read, with
 * no checks or fallbacks.
 */
package app.ids;

/** Resource ids of the dialog set, one per slot. */
public final class DialogIds implements idsets.IdSet {
    /**
     * The method order matches ButtonIds, ListIds and MenuIds line for line, which makes it easy
     * to compare the four classes when a slot is added or renamed.
     */
    @Override
    public int labelId() {
        return res.ResourceIds.dialogLabel;
    }

    @Override
    public int copyId() {
        return res.ResourceIds.dialogCopy;
    }

    @Override
    public int listId() {
        return res.ResourceIds.dialogList;
    }

    @Override
    public int calendarId() {
        return res.ResourceIds.dialogCalendar;
    }

    @Override
    public int bookmarkId() {
        return res.ResourceIds.dialogBookmark;
    }

    @Override
    public int lockId() {
        return res.ResourceIds.dialogLock;
    }

    @Override
    public int historyId() {
        return res.ResourceIds.dialogHistory;
    }

    @Override
    public int notificationId() {
        return res.ResourceIds.dialogNotification;
    }

    @Override
    public int locationId() {
        return res.ResourceIds.dialogLocation;
    }

    @Override
    public int filterId() {
        return res.ResourceIds.dialogFilter;
    }

    /**
     * deleteId returns dialogDelete as stored, with no range check and no fallback to another
     * set's field.
     */
    @Override
    public int deleteId() {
        return res.ResourceIds.dialogDelete;
    }

    @Override
    public int mailId() {
        return res.ResourceIds.dialogMail;
    }

    @Override
    public int headerId() {
        return res.ResourceIds.dialogHeader;
    }

    @Override
    public int infoId() {
        return res.ResourceIds.dialogInfo;
    }

    @Override
    public int folderId() {
        return res.ResourceIds.dialogFolder;
    }

    @Override
    public int backId() {
        return res.ResourceIds.dialogBack;
    }

    @Override
    public int homeId() {
        return res.ResourceIds.dialogHome;
    }

    @Override
    public int badgeId() {
        return res.ResourceIds.dialogBadge;
    }

    @Override
    public int playId() {
        return res.ResourceIds.dialogPlay;
    }

    @Override
    public int chartId() {
        return res.ResourceIds.dialogChart;
    }

    /**
     * menuId returns dialogMenu, the dialog set's entry for the menu slot. MenuIds answers the
     * same slot with menuMenu.
     */
    @Override
    public int menuId() {
        return res.ResourceIds.dialogMenu;
    }

    @Override
    public int chatId() {
        return res.ResourceIds.dialogChat;
    }

    @Override
    public int favoriteId() {
        return res.ResourceIds.dialogFavorite;
    }

    @Override
    public int phoneId() {
        return res.ResourceIds.dialogPhone;
    }

    @Override
    public int cloudId() {
        return res.ResourceIds.dialogCloud;
    }

    @Override
    public int helpId() {
        return res.ResourceIds.dialogHelp;
    }

    /**
     * moreId returns dialogMore. None of the eleven extra slots of BaseIds and PanelIds, such as
     * searchId, settingsId or titleId, is overridden in this class.
     */
    @Override
    public int moreId() {
        return res.ResourceIds.dialogMore;
    }

    @Override
    public int galleryId() {
        return res.ResourceIds.dialogGallery;
    }

    @Override
    public int errorId() {
        return res.ResourceIds.dialogError;
    }

    @Override
    public int downloadId() {
        return res.ResourceIds.dialogDownload;
    }

    @Override
    public int linkId() {
        return res.ResourceIds.dialogLink;
    }

    @Override
    public int borderId() {
        return res.ResourceIds.dialogBorder;
    }

    @Override
    public int checkId() {
        return res.ResourceIds.dialogCheck;
    }

    @Override
    public int cardId() {
        return res.ResourceIds.dialogCard;
    }

    @Override
    public int dividerId() {
        return res.ResourceIds.dialogDivider;
    }

    @Override
    public int uploadId() {
        return res.ResourceIds.dialogUpload;
    }

    @Override
    public int cameraId() {
        return res.ResourceIds.dialogCamera;
    }

    @Override
    public int emptyId() {
        return res.ResourceIds.dialogEmpty;
    }

    @Override
    public int warningId() {
        return res.ResourceIds.dialogWarning;
    }

    @Override
    public int closeId() {
        return res.ResourceIds.dialogClose;
    }

    @Override
    public int backgroundId() {
        return res.ResourceIds.dialogBackground;
    }

    @Override
    public int editId() {
        return res.ResourceIds.dialogEdit;
    }

    @Override
    public int musicId() {
        return res.ResourceIds.dialogMusic;
    }

    @Override
    public int bellId() {
        return res.ResourceIds.dialogBell;
    }

    @Override
    public int bannerId() {
        return res.ResourceIds.dialogBanner;
    }

    /**
     * clockId is last in the order, but no method depends on another. A new abstract slot in
     * idsets.IdSet would have to be added here too, because this final class cannot leave one
     * unimplemented.
     */
    @Override
    public int clockId() {
        return res.ResourceIds.dialogClock;
    }
}
