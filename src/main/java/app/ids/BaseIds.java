/*
 * Answers resource id lookups for the base set: each slot method returns the res.ResourceIds field
 * named base plus the slot, so folderId returns baseFolder and closeId returns baseClose. Callers
 * that hold it as an idsets.IdSet or idsets.ExtendedIdSet ask for a slot without knowing which set
 * they have, so passing PanelIds or ExtendedIds instead changes every id they get at once. The
 * class has no fields and only the default constructor, so all instances answer alike and the
 * methods may be called in any order. Nothing is checked, cached or combined: each call reads one
 * field and returns it.
 */
package app.ids;

/** Resource ids of the base set, one per slot. */
public final class BaseIds implements
        idsets.IdSet,
        idsets.ExtendedIdSet {

    @Override
    public int calendarId() {
        // The field comes back as is, with no range check or fallback, so a caller gets exactly
        // what res.ResourceIds holds for the base calendar slot.
        return res.ResourceIds.baseCalendar;
    }

    @Override
    public int deleteId() {
        return res.ResourceIds.baseDelete;
    }

    @Override
    public int folderId() {
        return res.ResourceIds.baseFolder;
    }

    @Override
    public int copyId() {
        return res.ResourceIds.baseCopy;
    }

    @Override
    public int labelId() {
        return res.ResourceIds.baseLabel;
    }

    /**
     * searchId is one of eleven slots this class overrides beyond those of ButtonIds, DialogIds,
     * ListIds and MenuIds. The other ten are sendId, secondaryId, textId, refreshId, starId,
     * shareId, surfaceId, settingsId, titleId and primaryId, and PanelIds adds the same eleven.
     */
    @Override
    public int searchId() {
        return res.ResourceIds.baseSearch;
    }

    @Override
    public int filterId() {
        return res.ResourceIds.baseFilter;
    }

    @Override
    public int cloudId() {
        return res.ResourceIds.baseCloud;
    }

    @Override
    public int headerId() {
        return res.ResourceIds.baseHeader;
    }

    @Override
    public int chatId() {
        return res.ResourceIds.baseChat;
    }

    @Override
    public int badgeId() {
        return res.ResourceIds.baseBadge;
    }

    @Override
    public int clockId() {
        return res.ResourceIds.baseClock;
    }

    @Override
    public int moreId() {
        return res.ResourceIds.baseMore;
    }

    @Override
    public int backId() {
        return res.ResourceIds.baseBack;
    }

    @Override
    public int homeId() {
        return res.ResourceIds.baseHome;
    }

    @Override
    public int chartId() {
        return res.ResourceIds.baseChart;
    }

    @Override
    public int listId() {
        return res.ResourceIds.baseList;
    }

    @Override
    public int downloadId() {
        return res.ResourceIds.baseDownload;
    }

    /**
     * sendId is one of the eleven extra slots. For the same slot PanelIds returns panelSend and
     * ExtendedIds returns extendedSend.
     */
    @Override
    public int sendId() {
        return res.ResourceIds.baseSend;
    }

    @Override
    public int helpId() {
        return res.ResourceIds.baseHelp;
    }

    @Override
    public int notificationId() {
        return res.ResourceIds.baseNotification;
    }

    @Override
    public int historyId() {
        return res.ResourceIds.baseHistory;
    }

    @Override
    public int checkId() {
        return res.ResourceIds.baseCheck;
    }

    @Override
    public int galleryId() {
        return res.ResourceIds.baseGallery;
    }

    @Override
    public int mailId() {
        return res.ResourceIds.baseMail;
    }

    @Override
    public int dividerId() {
        return res.ResourceIds.baseDivider;
    }

    @Override
    public int editId() {
        return res.ResourceIds.baseEdit;
    }

    @Override
    public int phoneId() {
        return res.ResourceIds.basePhone;
    }

    @Override
    public int lockId() {
        return res.ResourceIds.baseLock;
    }

    @Override
    public int infoId() {
        return res.ResourceIds.baseInfo;
    }

    @Override
    public int secondaryId() {
        return res.ResourceIds.baseSecondary;
    }

    @Override
    public int textId() {
        return res.ResourceIds.baseText;
    }

    @Override
    public int favoriteId() {
        return res.ResourceIds.baseFavorite;
    }

    @Override
    public int bannerId() {
        return res.ResourceIds.baseBanner;
    }

    @Override
    public int locationId() {
        return res.ResourceIds.baseLocation;
    }

    @Override
    public int playId() {
        return res.ResourceIds.basePlay;
    }

    @Override
    public int warningId() {
        return res.ResourceIds.baseWarning;
    }

    @Override
    public int linkId() {
        return res.ResourceIds.baseLink;
    }

    @Override
    public int bellId() {
        return res.ResourceIds.baseBell;
    }

    @Override
    public int emptyId() {
        return res.ResourceIds.baseEmpty;
    }

    @Override
    public int cardId() {
        return res.ResourceIds.baseCard;
    }

    @Override
    public int closeId() {
        return res.ResourceIds.baseClose;
    }

    /**
     * refreshId, like starId, shareId and surfaceId below, is overridden only here, in PanelIds
     * and in ExtendedIds, and each of those returns its own prefixed field.
     */
    @Override
    public int refreshId() {
        return res.ResourceIds.baseRefresh;
    }

    @Override
    public int cameraId() {
        return res.ResourceIds.baseCamera;
    }

    @Override
    public int starId() {
        return res.ResourceIds.baseStar;
    }

    @Override
    public int musicId() {
        return res.ResourceIds.baseMusic;
    }

    @Override
    public int menuId() {
        return res.ResourceIds.baseMenu;
    }

    @Override
    public int borderId() {
        return res.ResourceIds.baseBorder;
    }

    @Override
    public int shareId() {
        return res.ResourceIds.baseShare;
    }

    @Override
    public int surfaceId() {
        return res.ResourceIds.baseSurface;
    }

    @Override
    public int bookmarkId() {
        return res.ResourceIds.baseBookmark;
    }

    /**
     * settingsId, titleId and primaryId complete the eleven extra slots. Counting them, this class
     * has 57 slot methods: the 46 that every class in this package overrides, plus these eleven.
     */
    @Override
    public int settingsId() {
        return res.ResourceIds.baseSettings;
    }

    @Override
    public int titleId() {
        return res.ResourceIds.baseTitle;
    }

    @Override
    public int backgroundId() {
        return res.ResourceIds.baseBackground;
    }

    @Override
    public int errorId() {
        return res.ResourceIds.baseError;
    }

    @Override
    public int primaryId() {
        return res.ResourceIds.basePrimary;
    }

    /**
     * uploadId is the last method in this class, but the order carries no meaning. The class keeps
     * no state, so no call depends on an earlier one.
     */
    @Override
    public int uploadId() {
        return res.ResourceIds.baseUpload;
    }
}
