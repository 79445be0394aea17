/*
 * Supplies the widest set of resource ids: it implements idsets.IdSet, idsets.ExtendedIdSet and
 * idsets.AdditionalIdSet, and each slot method returns the res.ResourceIds field named extended
 * plus the slot. It overrides all 57 slots of BaseIds and PanelIds plus nine more, 66 in all, so
 * it can be passed wherever either of those is used through the first two interfaces. The class
 * has no fields and only the default constructor, so all instances answer alike and the methods
 * may be called in any order. Each call reads one field and returns it unchanged.
 */
package app.ids;

/** Resource ids of the extended set, one per slot of all three id sets. */
public final class ExtendedIds implements
        idsets.IdSet,
        idsets.ExtendedIdSet,
        idsets.AdditionalIdSet {

    @Override
    public int labelId() {
        return res.ResourceIds.extendedLabel;
    }

    /**
     * activeId is the first of nine slots found only in this class: activeId, accentId, profileId,
     * documentId, arrowId, keyId, alertId, archiveId and actionId. BaseIds and PanelIds override
     * none of them.
     */
    @Override
    public int activeId() {
        return res.ResourceIds.extendedActive;
    }

    @Override
    public int copyId() {
        return res.ResourceIds.extendedCopy;
    }

    @Override
    public int listId() {
        return res.ResourceIds.extendedList;
    }

    @Override
    public int calendarId() {
        return res.ResourceIds.extendedCalendar;
    }

    @Override
    public int bookmarkId() {
        return res.ResourceIds.extendedBookmark;
    }

    @Override
    public int lockId() {
        return res.ResourceIds.extendedLock;
    }

    @Override
    public int historyId() {
        return res.ResourceIds.extendedHistory;
    }

    @Override
    public int notificationId() {
        return res.ResourceIds.extendedNotification;
    }

    /**
     * sendId is among the eleven slots this class shares with BaseIds and PanelIds but not with
     * ButtonIds, DialogIds, ListIds or MenuIds.
     */
    @Override
    public int sendId() {
        return res.ResourceIds.extendedSend;
    }

    @Override
    public int locationId() {
        return res.ResourceIds.extendedLocation;
    }

    /**
     * accentId is one of the nine slots found only in this class. It returns extendedAccent as
     * stored, with no check.
     */
    @Override
    public int accentId() {
        return res.ResourceIds.extendedAccent;
    }

    @Override
    public int filterId() {
        return res.ResourceIds.extendedFilter;
    }

    @Override
    public int deleteId() {
        return res.ResourceIds.extendedDelete;
    }

    @Override
    public int mailId() {
        return res.ResourceIds.extendedMail;
    }

    @Override
    public int headerId() {
        return res.ResourceIds.extendedHeader;
    }

    @Override
    public int infoId() {
        return res.ResourceIds.extendedInfo;
    }

    @Override
    public int folderId() {
        return res.ResourceIds.extendedFolder;
    }

    /**
     * searchId is another of the eleven slots shared only with BaseIds and PanelIds. Those two
     * classes return baseSearch and panelSearch here.
     */
    @Override
    public int searchId() {
        return res.ResourceIds.extendedSearch;
    }

    @Override
    public int backId() {
        return res.ResourceIds.extendedBack;
    }

    @Override
    public int homeId() {
        return res.ResourceIds.extendedHome;
    }

    /**
     * profileId exists only in this class, so no other set in the package has a value for this
     * slot.
     */
    @Override
    public int profileId() {
        return res.ResourceIds.extendedProfile;
    }

    @Override
    public int badgeId() {
        return res.ResourceIds.extendedBadge;
    }

    @Override
    public int playId() {
        return res.ResourceIds.extendedPlay;
    }

    @Override
    public int chartId() {
        return res.ResourceIds.extendedChart;
    }

    @Override
    public int settingsId() {
        return res.ResourceIds.extendedSettings;
    }

    @Override
    public int menuId() {
        return res.ResourceIds.extendedMenu;
    }

    @Override
    public int chatId() {
        return res.ResourceIds.extendedChat;
    }

    @Override
    public int favoriteId() {
        return res.ResourceIds.extendedFavorite;
    }

    /**
     * documentId, like profileId and arrowId, is one of the nine slots found only here.
     */
    @Override
    public int documentId() {
        return res.ResourceIds.extendedDocument;
    }

    @Override
    public int phoneId() {
        return res.ResourceIds.extendedPhone;
    }

    @Override
    public int cloudId() {
        return res.ResourceIds.extendedCloud;
    }

    @Override
    public int helpId() {
        return res.ResourceIds.extendedHelp;
    }

    @Override
    public int moreId() {
        return res.ResourceIds.extendedMore;
    }

    @Override
    public int galleryId() {
        return res.ResourceIds.extendedGallery;
    }

    @Override
    public int arrowId() {
        return res.ResourceIds.extendedArrow;
    }

    @Override
    public int errorId() {
        return res.ResourceIds.extendedError;
    }

    @Override
    public int downloadId() {
        return res.ResourceIds.extendedDownload;
    }

    @Override
    public int textId() {
        return res.ResourceIds.extendedText;
    }

    @Override
    public int titleId() {
        return res.ResourceIds.extendedTitle;
    }

    @Override
    public int linkId() {
        return res.ResourceIds.extendedLink;
    }

    @Override
    public int primaryId() {
        return res.ResourceIds.extendedPrimary;
    }

    @Override
    public int shareId() {
        return res.ResourceIds.extendedShare;
    }

    @Override
    public int surfaceId() {
        return res.ResourceIds.extendedSurface;
    }

    @Override
    public int borderId() {
        return res.ResourceIds.extendedBorder;
    }

    @Override
    public int checkId() {
        return res.ResourceIds.extendedCheck;
    }

    /**
     * keyId is another of the nine slots found only here. It returns extendedKey as stored.
     */
    @Override
    public int keyId() {
        return res.ResourceIds.extendedKey;
    }

    @Override
    public int cardId() {
        return res.ResourceIds.extendedCard;
    }

    @Override
    public int dividerId() {
        return res.ResourceIds.extendedDivider;
    }

    @Override
    public int starId() {
        return res.ResourceIds.extendedStar;
    }

    @Override
    public int uploadId() {
        return res.ResourceIds.extendedUpload;
    }

    @Override
    public int cameraId() {
        return res.ResourceIds.extendedCamera;
    }

    @Override
    public int refreshId() {
        return res.ResourceIds.extendedRefresh;
    }

    /**
     * alertId is separate from warningId and errorId. Each slot reads its own field,
     * extendedAlert, extendedWarning or extendedError, and no one of them falls back to another.
     */
    @Override
    public int alertId() {
        return res.ResourceIds.extendedAlert;
    }

    @Override
    public int emptyId() {
        return res.ResourceIds.extendedEmpty;
    }

    @Override
    public int warningId() {
        return res.ResourceIds.extendedWarning;
    }

    @Override
    public int closeId() {
        return res.ResourceIds.extendedClose;
    }

    @Override
    public int backgroundId() {
        return res.ResourceIds.extendedBackground;
    }

    @Override
    public int editId() {
        return res.ResourceIds.extendedEdit;
    }

    @Override
    public int musicId() {
        return res.ResourceIds.extendedMusic;
    }

    /**
     * archiveId and actionId below are the last two of the nine slots found only here.
     */
    @Override
    public int archiveId() {
        return res.ResourceIds.extendedArchive;
    }

    @Override
    public int secondaryId() {
        return res.ResourceIds.extendedSecondary;
    }

    @Override
    public int actionId() {
        return res.ResourceIds.extendedAction;
    }

    @Override
    public int bellId() {
        return res.ResourceIds.extendedBell;
    }

    @Override
    public int bannerId() {
        return res.ResourceIds.extendedBanner;
    }

    @Override
    public int clockId() {
        // clockId closes the class, but the order has no meaning. A new abstract slot in any of
        // the three interfaces would need a method here, because this final class implements all
        // of them.
        return res.ResourceIds.extendedClock;
    }

}
