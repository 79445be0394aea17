/*
 * Supplies the panel set's resource ids through idsets.IdSet and idsets.ExtendedIdSet. Each slot
 * method returns the res.ResourceIds field named panel plus the slot, so titleId returns
 * panelTitle. It overrides the same 57 slots as BaseIds, so either class can stand wherever the
 * other is used through those two interfaces, and ExtendedIds can replace both. There are no
 * fields and only the default constructor, so all instances answer alike and calls need no order.
 * Each call reads one field and returns it unchanged.
 */
package app.ids;

/** Resource ids of the panel set, one per slot. */
public final class PanelIds implements
        idsets.IdSet,
        idsets.ExtendedIdSet {
    @Override
    public int labelId() {
        return res.ResourceIds.panelLabel;
    }

    @Override
    public int copyId() {
        return res.ResourceIds.panelCopy;
    }

    @Override
    public int listId() {
        return res.ResourceIds.panelList;
    }

    @Override
    public int calendarId() {
        return res.ResourceIds.panelCalendar;
    }

    @Override
    public int bookmarkId() {
        return res.ResourceIds.panelBookmark;
    }

    @Override
    public int lockId() {
        return res.ResourceIds.panelLock;
    }

    @Override
    public int historyId() {
        return res.ResourceIds.panelHistory;
    }

    @Override
    public int notificationId() {
        return res.ResourceIds.panelNotification;
    }

    /**
     * sendId is one of eleven slots this class has beyond ButtonIds, DialogIds, ListIds and
     * MenuIds. The other ten are searchId, settingsId, textId, titleId, primaryId, shareId,
     * surfaceId, starId, refreshId and secondaryId, the same eleven that BaseIds adds.
     */
    @Override
    public int sendId() {
        return res.ResourceIds.panelSend;
    }

    @Override
    public int locationId() {
        return res.ResourceIds.panelLocation;
    }

    @Override
    public int filterId() {
        return res.ResourceIds.panelFilter;
    }

    @Override
    public int deleteId() {
        return res.ResourceIds.panelDelete;
    }

    @Override
    public int mailId() {
        return res.ResourceIds.panelMail;
    }

    @Override
    public int headerId() {
        return res.ResourceIds.panelHeader;
    }

    @Override
    public int infoId() {
        return res.ResourceIds.panelInfo;
    }

    @Override
    public int folderId() {
        return res.ResourceIds.panelFolder;
    }

    /**
     * searchId is another of the eleven extra slots. BaseIds returns baseSearch for it and
     * ExtendedIds returns extendedSearch.
     */
    @Override
    public int searchId() {
        return res.ResourceIds.panelSearch;
    }

    @Override
    public int backId() {
        return res.ResourceIds.panelBack;
    }

    @Override
    public int homeId() {
        return res.ResourceIds.panelHome;
    }

    @Override
    public int badgeId() {
        return res.ResourceIds.panelBadge;
    }

    @Override
    public int playId() {
        return res.ResourceIds.panelPlay;
    }

    @Override
    public int chartId() {
        return res.ResourceIds.panelChart;
    }

    /**
     * settingsId returns panelSettings as stored, with no fallback to the base set's field.
     */
    @Override
    public int settingsId() {
        return res.ResourceIds.panelSettings;
    }

    @Override
    public int menuId() {
        return res.ResourceIds.panelMenu;
    }

    @Override
    public int chatId() {
        return res.ResourceIds.panelChat;
    }

    @Override
    public int favoriteId() {
        return res.ResourceIds.panelFavorite;
    }

    @Override
    public int phoneId() {
        return res.ResourceIds.panelPhone;
    }

    @Override
    public int cloudId() {
        return res.ResourceIds.panelCloud;
    }

    @Override
    public int helpId() {
        return res.ResourceIds.panelHelp;
    }

    @Override
    public int moreId() {
        return res.ResourceIds.panelMore;
    }

    @Override
    public int galleryId() {
        return res.ResourceIds.panelGallery;
    }

    @Override
    public int errorId() {
        return res.ResourceIds.panelError;
    }

    @Override
    public int downloadId() {
        return res.ResourceIds.panelDownload;
    }

    /**
     * textId and titleId below are both among the eleven extra slots. Each reads its own field,
     * panelText or panelTitle, and neither depends on the other.
     */
    @Override
    public int textId() {
        return res.ResourceIds.panelText;
    }

    @Override
    public int titleId() {
        return res.ResourceIds.panelTitle;
    }

    @Override
    public int linkId() {
        return res.ResourceIds.panelLink;
    }

    @Override
    public int primaryId() {
        return res.ResourceIds.panelPrimary;
    }

    @Override
    public int shareId() {
        return res.ResourceIds.panelShare;
    }

    @Override
    public int surfaceId() {
        return res.ResourceIds.panelSurface;
    }

    @Override
    public int borderId() {
        return res.ResourceIds.panelBorder;
    }

    @Override
    public int checkId() {
        return res.ResourceIds.panelCheck;
    }

    @Override
    public int cardId() {
        return res.ResourceIds.panelCard;
    }

    @Override
    public int dividerId() {
        return res.ResourceIds.panelDivider;
    }

    /**
     * starId, like refreshId further down, is overridden here, in BaseIds and in ExtendedIds only.
     */
    @Override
    public int starId() {
        return res.ResourceIds.panelStar;
    }

    @Override
    public int uploadId() {
        return res.ResourceIds.panelUpload;
    }

    @Override
    public int cameraId() {
        return res.ResourceIds.panelCamera;
    }

    @Override
    public int refreshId() {
        return res.ResourceIds.panelRefresh;
    }

    @Override
    public int emptyId() {
        return res.ResourceIds.panelEmpty;
    }

    @Override
    public int warningId() {
        return res.ResourceIds.panelWarning;
    }

    @Override
    public int closeId() {
        return res.ResourceIds.panelClose;
    }

    @Override
    public int backgroundId() {
        return res.ResourceIds.panelBackground;
    }

    @Override
    public int editId() {
        return res.ResourceIds.panelEdit;
    }

    @Override
    public int musicId() {
        return res.ResourceIds.panelMusic;
    }

    /**
     * secondaryId is the last of the eleven extra slots here. The nine slots such as activeId and
     * accentId exist only in ExtendedIds, so this class does not have them.
     */
    @Override
    public int secondaryId() {
        return res.ResourceIds.panelSecondary;
    }

    @Override
    public int bellId() {
        return res.ResourceIds.panelBell;
    }

    @Override
    public int bannerId() {
        return res.ResourceIds.panelBanner;
    }

    /**
     * clockId ends the class, but the order has no effect. A new abstract slot in either interface
     * would need a method here, because this final class implements both.
     */
    @Override
    public int clockId() {
        return res.ResourceIds.panelClock;
    }
}
