/*
 * Stores and loads UserInfo rows in a SQLite table named UserInfo through the RoomDatabase given
 * to the constructor, and implements UserInfoDao on top of it. Writes go through an insert adapter
 * that binds 39 entity properties to positional placeholders. Three converter objects turn the
 * location, background and extra objects into text on the way in and back into objects on the way
 * out. Reads run select statements, find each column by name and rebuild UserInfo objects one
 * property at a time. Suspending methods run their block through performSuspending, while LiveData
 * methods register a query with the invalidation tracker on the UserInfo table. Every lookup and
 * update is keyed on the pair id and ownerId, and every prepared statement is closed in a finally
 * block.
 */
package com.star.moki.database.dao

import androidx.lifecycle.LiveData
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import app.chat.message.BackgroundConverter
import app.chat.message.ExtraConverter
import app.chat.message.LocationConverter

import app.user.ResourceRef as Background
import com.star.moki.database.bean.Extra
import app.model.LocationBean as Location
import com.star.moki.database.bean.UserInfo

import kotlin.reflect.KClass

/**
 * Keeps one RoomDatabase for its whole lifetime. Each method uses it in one of two ways: it runs a
 * block on a connection and returns the result, or it builds a LiveData whose query runs again
 * after the UserInfo table changes.
 */
class UserInfoDao_Impl(
  private val __db: RoomDatabase,
) : UserInfoDao {
	/**
	 * Writes one full row per entity. The column list in createQuery and the bind indices below
	 * must stay in the same order, because index n fills the nth named column. Adding a column
	 * therefore means changing the list, the number of placeholders and the bind calls together.
	 * bind reads converter fields that are declared further down. This works because bind only
	 * runs during an insert, and by then construction has already set those fields.
	 */
	private val insertAdapterOfUserInfo: EntityInsertAdapter<UserInfo> = object :
	EntityInsertAdapter<UserInfo>() {
		// INSERT OR REPLACE handles a new row that clashes with an existing row on a unique or
		// primary key. SQLite deletes the old row and inserts the new one. Saving the same user
		// twice therefore leaves a single row with the latest values, and the insert does not
		// fail.
		protected override fun createQuery(): String = "INSERT OR REPLACE INTO `UserInfo` (`freeCallTimes`,`birthday`,`callPrice`,`callStatus`,`city`,`fansNum`,`follow`,`like`,`friend`,`otherFriend`,`giftAll`,`id`,`ownerId`,`nickName`,`playerType`,`location`,`bg`,`sex`,`showLocal`,`country`,`status`,`userHeader`,`userImgs`,`userSign`,`vip`,`languageCode`,`voicePrice`,`voiceStatus`,`lastChannelId`,`imState`,`blacklisted`,`coin`,`sourceCode`,`type`,`extraJson`,`performanceLevel`,`levelNew`,`followNum`,`supportFreeCall`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

		// Each kind of property has its own storage rule. Booleans become 1 or 0. Int values are
		// widened to Long. Nullable text becomes SQL NULL when it is absent. The three
		// object-typed properties are stored as the text their converter returns, or as NULL when
		// the converter returns null.
		protected override fun bind(statement: SQLiteStatement, entity: UserInfo) {
			// Int counters and prices are bound with bindLong, so the column holds a 64-bit
			// integer. The readers narrow it back to Int.
			statement.bindLong(1, entity.freeCallTimes.toLong())
			statement.bindLong(2, entity.birthday)
			statement.bindLong(3, entity.callPrice.toLong())
			val _tmpCallStatus: String? = entity.callStatus
			if (_tmpCallStatus == null) {
			  statement.bindNull(4)
			} else {
			  statement.bindText(4, _tmpCallStatus)
			}
			val _tmpCity: String? = entity.city
			if (_tmpCity == null) {
			  statement.bindNull(5)
			} else {
			  statement.bindText(5, _tmpCity)
			}
			statement.bindLong(6, entity.fansNum.toLong())
			// true is written as 1 and false as 0. The readers treat any nonzero value as true, so
			// only these two values are ever written by this DAO.
			val _tmp: Int = if (entity.follow) 1 else 0
			statement.bindLong(7, _tmp.toLong())
			val _tmp_1: Int = if (entity.like) 1 else 0
			statement.bindLong(8, _tmp_1.toLong())
			val _tmpFriend: String? = entity.friend
			if (_tmpFriend == null) {
			  statement.bindNull(9)
			} else {
			  statement.bindText(9, _tmpFriend)
			}
			val _tmpOtherFriend: String? = entity.otherFriend
			if (_tmpOtherFriend == null) {
			  statement.bindNull(10)
			} else {
			  statement.bindText(10, _tmpOtherFriend)
			}
			statement.bindLong(11, entity.giftAll.toLong())
			statement.bindLong(12, entity.id.toLong())
			// ownerId has no null branch because the entity property is a non-null String. Every
			// query and update in this class filters on this column together with id.
			statement.bindText(13, entity.ownerId)
			val _tmpNickName: String? = entity.nickName
			if (_tmpNickName == null) {
			  statement.bindNull(14)
			} else {
			  statement.bindText(14, _tmpNickName)
			}
			val _tmpPlayerType: String? = entity.playerType
			if (_tmpPlayerType == null) {
			  statement.bindNull(15)
			} else {
			  statement.bindText(15, _tmpPlayerType)
			}
			val _tmpLocation: Location? = entity.location
			// A null location is still passed to encode, so the converter decides what an absent
			// location looks like. SQL NULL is stored only when encode itself returns null.
			val _tmp_2: String? = __locationConverter.encode(_tmpLocation)
			if (_tmp_2 == null) {
			  statement.bindNull(16)
			} else {
			  statement.bindText(16, _tmp_2)
			}
			val _tmpBg: Background? = entity.bg
			// The background reference follows the same rule as location: whatever text
			// BackgroundConverter produces is stored as it is, and a null result becomes NULL.
			val _tmp_3: String? = __backgroundConverter.encode(_tmpBg)
			if (_tmp_3 == null) {
			  statement.bindNull(17)
			} else {
			  statement.bindText(17, _tmp_3)
			}
			val _tmpSex: String? = entity.sex
			if (_tmpSex == null) {
			  statement.bindNull(18)
			} else {
			  statement.bindText(18, _tmpSex)
			}
			val _tmpShowLocal: String? = entity.showLocal
			if (_tmpShowLocal == null) {
			  statement.bindNull(19)
			} else {
			  statement.bindText(19, _tmpShowLocal)
			}
			val _tmpCountry: String? = entity.country
			if (_tmpCountry == null) {
			  statement.bindNull(20)
			} else {
			  statement.bindText(20, _tmpCountry)
			}
			statement.bindLong(21, entity.status.toLong())
			val _tmpUserHeader: String? = entity.userHeader
			if (_tmpUserHeader == null) {
			  statement.bindNull(22)
			} else {
			  statement.bindText(22, _tmpUserHeader)
			}
			val _tmpUserImgs: String? = entity.userImgs
			if (_tmpUserImgs == null) {
			  statement.bindNull(23)
			} else {
			  statement.bindText(23, _tmpUserImgs)
			}
			val _tmpUserSign: String? = entity.userSign
			if (_tmpUserSign == null) {
			  statement.bindNull(24)
			} else {
			  statement.bindText(24, _tmpUserSign)
			}
			val _tmp_4: Int = if (entity.vip) 1 else 0
			statement.bindLong(25, _tmp_4.toLong())
			val _tmpLanguageCode: String? = entity.languageCode
			if (_tmpLanguageCode == null) {
			  statement.bindNull(26)
			} else {
			  statement.bindText(26, _tmpLanguageCode)
			}
			// voicePrice is the only nullable number. Null is stored as SQL NULL, not as 0, and
			// the readers keep that difference by checking isNull before calling getLong.
			val _tmpVoicePrice: Int? = entity.voicePrice
			if (_tmpVoicePrice == null) {
			  statement.bindNull(27)
			} else {
			  statement.bindLong(27, _tmpVoicePrice.toLong())
			}
			val _tmpVoiceStatus: String? = entity.voiceStatus
			if (_tmpVoiceStatus == null) {
			  statement.bindNull(28)
			} else {
			  statement.bindText(28, _tmpVoiceStatus)
			}
			val _tmpLastChannelId: String? = entity.lastChannelId
			if (_tmpLastChannelId == null) {
			  statement.bindNull(29)
			} else {
			  statement.bindText(29, _tmpLastChannelId)
			}
			// imState is written as 1 or 0 from a non-null Boolean. hasRelation reads this column
			// back and can still return null, but only when the column is NULL or the row is
			// missing.
			val _tmp_5: Int = if (entity.imState) 1 else 0
			statement.bindLong(30, _tmp_5.toLong())
			val _tmp_6: Int = if (entity.blacklisted) 1 else 0
			statement.bindLong(31, _tmp_6.toLong())
			statement.bindLong(32, entity.coin.toLong())
			val _tmpSourceCode: String? = entity.sourceCode
			if (_tmpSourceCode == null) {
			  statement.bindNull(33)
			} else {
			  statement.bindText(33, _tmpSourceCode)
			}
			statement.bindLong(34, entity.type.toLong())
			val _tmpExtraJson: Extra? = entity.extraJson
			// The extra object goes through ExtraConverter. Its text form is stored in the
			// extraJson column, or NULL when encode returns null.
			val _tmp_7: String? = __extraConverter.encode(_tmpExtraJson)
			if (_tmp_7 == null) {
			  statement.bindNull(35)
			} else {
			  statement.bindText(35, _tmp_7)
			}
			// The last four values fill placeholders 36 to 39. If they were reordered,
			// performanceLevel, levelNew, followNum and supportFreeCall would land in each other's
			// columns.
			statement.bindLong(36, entity.performanceLevel.toLong())
			statement.bindLong(37, entity.levelNew.toLong())
			statement.bindLong(38, entity.followNum.toLong())
			val _tmp_8: Int = if (entity.supportFreeCall) 1 else 0
			statement.bindLong(39, _tmp_8.toLong())
		}
	}

	/**
	 * Each converter is created once per DAO and reused for every bind and every row decode. The
	 * same instance encodes on insert and decodes on read, so the stored text format is whatever
	 * encode and decode agree on.
	 */
	private val __locationConverter: LocationConverter = LocationConverter()

	private val __backgroundConverter: BackgroundConverter = BackgroundConverter()

	private val __extraConverter: ExtraConverter = ExtraConverter()

	/**
	 * Runs the insert on a writable connection inside a transaction; these are the false and true
	 * arguments to performSuspending. It returns the row id that insertAndReturnId reports for the
	 * inserted row.
	 */
	override suspend fun saveUser(info: UserInfo?): Long = performSuspending(__db, false, true)
	{ _connection ->
		insertAdapterOfUserInfo.insertAndReturnId(_connection, info)
	}

	/**
	 * Fetches at most one user for an id and owner pair, and returns null when no row matches.
	 * Only the first row is turned into an entity. If several rows shared the pair, the others
	 * would be left unread.
	 */
	override suspend fun getUser(id: Int?, ownerId: String): UserInfo? {
		// select * returns every column. For that reason the column indices are looked up by name
		// below instead of being assumed from position.
		val _sql: String = "select * from UserInfo where id=? and ownerId=?"
		// The arguments true and false run the block read-only and without a transaction.
		return performSuspending(__db, true, false) { _connection ->
			val _stmt: SQLiteStatement = _connection.prepare(_sql)
			// The finally block closes the statement whether the block returns normally or a read
			// throws partway through a row.
			try {
				// A null id binds SQL NULL. In SQL, id = NULL is never true, so a null id always
				// finds no row and the method returns null.
				if (id == null) {
				  _stmt.bindNull(1)
				} else {
				  _stmt.bindLong(1, id.toLong())
				}
				_stmt.bindText(2, ownerId)
				// getColumnIndexOrThrow throws if the named column is missing from the result. A
				// schema that drops or renames a column therefore fails here on the first query,
				// instead of filling the wrong property.
				val _columnIndexOfFreeCallTimes: Int = getColumnIndexOrThrow(_stmt, "freeCallTimes")
				val _columnIndexOfBirthday: Int = getColumnIndexOrThrow(_stmt, "birthday")
				val _columnIndexOfCallPrice: Int = getColumnIndexOrThrow(_stmt, "callPrice")
				val _columnIndexOfCallStatus: Int = getColumnIndexOrThrow(_stmt, "callStatus")
				val _columnIndexOfCity: Int = getColumnIndexOrThrow(_stmt, "city")
				val _columnIndexOfFansNum: Int = getColumnIndexOrThrow(_stmt, "fansNum")
				val _columnIndexOfFollow: Int = getColumnIndexOrThrow(_stmt, "follow")
				val _columnIndexOfLike: Int = getColumnIndexOrThrow(_stmt, "like")
				val _columnIndexOfFriend: Int = getColumnIndexOrThrow(_stmt, "friend")
				val _columnIndexOfOtherFriend: Int = getColumnIndexOrThrow(_stmt, "otherFriend")
				val _columnIndexOfGiftAll: Int = getColumnIndexOrThrow(_stmt, "giftAll")
				val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
				val _columnIndexOfOwnerId: Int = getColumnIndexOrThrow(_stmt, "ownerId")
				val _columnIndexOfNickName: Int = getColumnIndexOrThrow(_stmt, "nickName")
				val _columnIndexOfPlayerType: Int = getColumnIndexOrThrow(_stmt, "playerType")
				val _columnIndexOfLocation: Int = getColumnIndexOrThrow(_stmt, "location")
				val _columnIndexOfBg: Int = getColumnIndexOrThrow(_stmt, "bg")
				val _columnIndexOfSex: Int = getColumnIndexOrThrow(_stmt, "sex")
				val _columnIndexOfShowLocal: Int = getColumnIndexOrThrow(_stmt, "showLocal")
				val _columnIndexOfCountry: Int = getColumnIndexOrThrow(_stmt, "country")
				val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
				val _columnIndexOfUserHeader: Int = getColumnIndexOrThrow(_stmt, "userHeader")
				val _columnIndexOfUserImgs: Int = getColumnIndexOrThrow(_stmt, "userImgs")
				val _columnIndexOfUserSign: Int = getColumnIndexOrThrow(_stmt, "userSign")
				val _columnIndexOfVip: Int = getColumnIndexOrThrow(_stmt, "vip")
				val _columnIndexOfLanguageCode: Int = getColumnIndexOrThrow(_stmt, "languageCode")
				val _columnIndexOfVoicePrice: Int = getColumnIndexOrThrow(_stmt, "voicePrice")
				val _columnIndexOfVoiceStatus: Int = getColumnIndexOrThrow(_stmt, "voiceStatus")
				val _columnIndexOfLastChannelId: Int = getColumnIndexOrThrow(_stmt, "lastChannelId")
				val _columnIndexOfImState: Int = getColumnIndexOrThrow(_stmt, "imState")
				val _columnIndexOfBlacklisted: Int = getColumnIndexOrThrow(_stmt, "blacklisted")
				val _columnIndexOfCoin: Int = getColumnIndexOrThrow(_stmt, "coin")
				val _columnIndexOfSourceCode: Int = getColumnIndexOrThrow(_stmt, "sourceCode")
				val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
				val _columnIndexOfExtraJson: Int = getColumnIndexOrThrow(_stmt, "extraJson")
				val _columnIndexOfPerformanceLevel: Int = getColumnIndexOrThrow(_stmt, "performanceLevel")
				val _columnIndexOfLevelNew: Int = getColumnIndexOrThrow(_stmt, "levelNew")
				val _columnIndexOfFollowNum: Int = getColumnIndexOrThrow(_stmt, "followNum")
				val _columnIndexOfSupportFreeCall: Int = getColumnIndexOrThrow(_stmt, "supportFreeCall")
				val _result: UserInfo?
				if (_stmt.step()) {
					val _tmpFreeCallTimes: Int
					// Int properties are read as Long and narrowed with toInt, which keeps the low
					// 32 bits. For example, a stored 4294967297 comes back as 1.
					_tmpFreeCallTimes = _stmt.getLong(_columnIndexOfFreeCallTimes).toInt()
					val _tmpBirthday: Long
					_tmpBirthday = _stmt.getLong(_columnIndexOfBirthday)
					val _tmpCallPrice: Int
					_tmpCallPrice = _stmt.getLong(_columnIndexOfCallPrice).toInt()
					val _tmpCallStatus: String?
					if (_stmt.isNull(_columnIndexOfCallStatus)) {
					  _tmpCallStatus = null
					} else {
					  _tmpCallStatus = _stmt.getText(_columnIndexOfCallStatus)
					}
					val _tmpCity: String?
					if (_stmt.isNull(_columnIndexOfCity)) {
					  _tmpCity = null
					} else {
					  _tmpCity = _stmt.getText(_columnIndexOfCity)
					}
					val _tmpFansNum: Int
					_tmpFansNum = _stmt.getLong(_columnIndexOfFansNum).toInt()
					val _tmpFollow: Boolean
					val _tmp: Int
					_tmp = _stmt.getLong(_columnIndexOfFollow).toInt()
					// Any nonzero stored value reads as true. A stored 2 or -1 becomes true, and
					// only 0 becomes false.
					_tmpFollow = _tmp != 0
					val _tmpLike: Boolean
					val _tmp_1: Int
					_tmp_1 = _stmt.getLong(_columnIndexOfLike).toInt()
					_tmpLike = _tmp_1 != 0
					val _tmpFriend: String?
					if (_stmt.isNull(_columnIndexOfFriend)) {
					  _tmpFriend = null
					} else {
					  _tmpFriend = _stmt.getText(_columnIndexOfFriend)
					}
					val _tmpOtherFriend: String?
					if (_stmt.isNull(_columnIndexOfOtherFriend)) {
					  _tmpOtherFriend = null
					} else {
					  _tmpOtherFriend = _stmt.getText(_columnIndexOfOtherFriend)
					}
					val _tmpGiftAll: Int
					_tmpGiftAll = _stmt.getLong(_columnIndexOfGiftAll).toInt()
					val _tmpId: Int
					_tmpId = _stmt.getLong(_columnIndexOfId).toInt()
					val _tmpOwnerId: String
					// ownerId has no isNull check. The row was matched with ownerId = ? against
					// bound non-null text, so the column cannot be NULL in any row this query
					// returns.
					_tmpOwnerId = _stmt.getText(_columnIndexOfOwnerId)
					val _tmpNickName: String?
					if (_stmt.isNull(_columnIndexOfNickName)) {
					  _tmpNickName = null
					} else {
					  _tmpNickName = _stmt.getText(_columnIndexOfNickName)
					}
					val _tmpPlayerType: String?
					if (_stmt.isNull(_columnIndexOfPlayerType)) {
					  _tmpPlayerType = null
					} else {
					  _tmpPlayerType = _stmt.getText(_columnIndexOfPlayerType)
					}
					val _tmpLocation: Location?
					val _tmp_2: String?
					if (_stmt.isNull(_columnIndexOfLocation)) {
					  _tmp_2 = null
					} else {
					  _tmp_2 = _stmt.getText(_columnIndexOfLocation)
					}
					// decode is called even when the column was NULL, with null as its input. What
					// an absent location turns into is decided inside LocationConverter.
					_tmpLocation = __locationConverter.decode(_tmp_2)
					val _tmpBg: Background?
					val _tmp_3: String?
					if (_stmt.isNull(_columnIndexOfBg)) {
					  _tmp_3 = null
					} else {
					  _tmp_3 = _stmt.getText(_columnIndexOfBg)
					}
					_tmpBg = __backgroundConverter.decode(_tmp_3)
					val _tmpSex: String?
					if (_stmt.isNull(_columnIndexOfSex)) {
					  _tmpSex = null
					} else {
					  _tmpSex = _stmt.getText(_columnIndexOfSex)
					}
					val _tmpShowLocal: String?
					if (_stmt.isNull(_columnIndexOfShowLocal)) {
					  _tmpShowLocal = null
					} else {
					  _tmpShowLocal = _stmt.getText(_columnIndexOfShowLocal)
					}
					val _tmpCountry: String?
					if (_stmt.isNull(_columnIndexOfCountry)) {
					  _tmpCountry = null
					} else {
					  _tmpCountry = _stmt.getText(_columnIndexOfCountry)
					}
					val _tmpStatus: Int
					_tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
					val _tmpUserHeader: String?
					if (_stmt.isNull(_columnIndexOfUserHeader)) {
					  _tmpUserHeader = null
					} else {
					  _tmpUserHeader = _stmt.getText(_columnIndexOfUserHeader)
					}
					val _tmpUserImgs: String?
					if (_stmt.isNull(_columnIndexOfUserImgs)) {
					  _tmpUserImgs = null
					} else {
					  _tmpUserImgs = _stmt.getText(_columnIndexOfUserImgs)
					}
					val _tmpUserSign: String?
					if (_stmt.isNull(_columnIndexOfUserSign)) {
					  _tmpUserSign = null
					} else {
					  _tmpUserSign = _stmt.getText(_columnIndexOfUserSign)
					}
					val _tmpVip: Boolean
					val _tmp_4: Int
					_tmp_4 = _stmt.getLong(_columnIndexOfVip).toInt()
					_tmpVip = _tmp_4 != 0
					val _tmpLanguageCode: String?
					if (_stmt.isNull(_columnIndexOfLanguageCode)) {
					  _tmpLanguageCode = null
					} else {
					  _tmpLanguageCode = _stmt.getText(_columnIndexOfLanguageCode)
					}
					val _tmpVoicePrice: Int?
					if (_stmt.isNull(_columnIndexOfVoicePrice)) {
					  _tmpVoicePrice = null
					} else {
					  _tmpVoicePrice = _stmt.getLong(_columnIndexOfVoicePrice).toInt()
					}
					val _tmpVoiceStatus: String?
					if (_stmt.isNull(_columnIndexOfVoiceStatus)) {
					  _tmpVoiceStatus = null
					} else {
					  _tmpVoiceStatus = _stmt.getText(_columnIndexOfVoiceStatus)
					}
					val _tmpLastChannelId: String?
					if (_stmt.isNull(_columnIndexOfLastChannelId)) {
					  _tmpLastChannelId = null
					} else {
					  _tmpLastChannelId = _stmt.getText(_columnIndexOfLastChannelId)
					}
					val _tmpImState: Boolean
					val _tmp_5: Int
					_tmp_5 = _stmt.getLong(_columnIndexOfImState).toInt()
					_tmpImState = _tmp_5 != 0
					val _tmpBlacklisted: Boolean
					val _tmp_6: Int
					_tmp_6 = _stmt.getLong(_columnIndexOfBlacklisted).toInt()
					_tmpBlacklisted = _tmp_6 != 0
					val _tmpCoin: Int
					_tmpCoin = _stmt.getLong(_columnIndexOfCoin).toInt()
					val _tmpSourceCode: String?
					if (_stmt.isNull(_columnIndexOfSourceCode)) {
					  _tmpSourceCode = null
					} else {
					  _tmpSourceCode = _stmt.getText(_columnIndexOfSourceCode)
					}
					val _tmpType: Int
					_tmpType = _stmt.getLong(_columnIndexOfType).toInt()
					val _tmpExtraJson: Extra
					val _tmp_7: String?
					if (_stmt.isNull(_columnIndexOfExtraJson)) {
					  _tmp_7 = null
					} else {
					  _tmp_7 = _stmt.getText(_columnIndexOfExtraJson)
					}
					// _tmpExtraJson is declared as a non-null Extra, so decode returns an object
					// even for a NULL column. The stored row can hold NULL while the loaded entity
					// still has an Extra.
					_tmpExtraJson = __extraConverter.decode(_tmp_7)
					val _tmpPerformanceLevel: Int
					_tmpPerformanceLevel = _stmt.getLong(_columnIndexOfPerformanceLevel).toInt()
					val _tmpLevelNew: Int
					_tmpLevelNew = _stmt.getLong(_columnIndexOfLevelNew).toInt()
					val _tmpFollowNum: Int
					_tmpFollowNum = _stmt.getLong(_columnIndexOfFollowNum).toInt()
					val _tmpSupportFreeCall: Boolean
					val _tmp_8: Int
					_tmp_8 = _stmt.getLong(_columnIndexOfSupportFreeCall).toInt()
					_tmpSupportFreeCall = _tmp_8 != 0
					// The entity is created with its no-argument constructor and then filled one
					// property at a time. Every column read above therefore needs a matching
					// settable property on UserInfo.
					_result = UserInfo().apply{freeCallTimes = _tmpFreeCallTimes
									birthday = _tmpBirthday
									callPrice = _tmpCallPrice
									callStatus = _tmpCallStatus
									city = _tmpCity
									fansNum = _tmpFansNum
									follow = _tmpFollow
									like = _tmpLike
									friend = _tmpFriend
									otherFriend = _tmpOtherFriend
									giftAll = _tmpGiftAll
									// The this. prefix is needed here. Inside apply, plain id and
									// ownerId would refer to the method parameters, and those
									// cannot be assigned.
									this.id = _tmpId
									this.ownerId = _tmpOwnerId
									nickName = _tmpNickName
									playerType = _tmpPlayerType
									location = _tmpLocation
									bg = _tmpBg
									sex = _tmpSex
									showLocal = _tmpShowLocal
									country = _tmpCountry
									status = _tmpStatus
									userHeader = _tmpUserHeader
									userImgs = _tmpUserImgs
									userSign = _tmpUserSign
									vip = _tmpVip
									languageCode = _tmpLanguageCode
									voicePrice = _tmpVoicePrice
									voiceStatus = _tmpVoiceStatus
									lastChannelId = _tmpLastChannelId
									imState = _tmpImState
									blacklisted = _tmpBlacklisted
									coin = _tmpCoin
									sourceCode = _tmpSourceCode
									type = _tmpType
									extraJson = _tmpExtraJson
									performanceLevel = _tmpPerformanceLevel
									levelNew = _tmpLevelNew
									followNum = _tmpFollowNum
									supportFreeCall = _tmpSupportFreeCall
					}
				} else {
				  _result = null
				}
				// This returns from the performSuspending block, not directly from getUser. The
				// finally block still closes the statement before the value leaves the block.
				return@performSuspending _result
			} finally {
				_stmt.close()
			}
		}
	}

	/**
	 * Returns a LiveData holding every UserInfo row, with no filter on owner. The query block is
	 * not run here. The invalidation tracker runs it when the LiveData is observed and again after
	 * writes to UserInfo, and each run produces a new list.
	 */
	override fun getUserAll(): LiveData<MutableList<UserInfo>> {
		val _sql: String = "select * from UserInfo"
		// The table array tells the tracker which table's changes trigger a rerun. The false
		// argument runs the query without a transaction.
		return __db.invalidationTracker.createLiveData(arrayOf("UserInfo"), false) { _connection ->
			val _stmt: SQLiteStatement = _connection.prepare(_sql)
			try {
				val _columnIndexOfFreeCallTimes: Int = getColumnIndexOrThrow(_stmt, "freeCallTimes")
				val _columnIndexOfBirthday: Int = getColumnIndexOrThrow(_stmt, "birthday")
				val _columnIndexOfCallPrice: Int = getColumnIndexOrThrow(_stmt, "callPrice")
				val _columnIndexOfCallStatus: Int = getColumnIndexOrThrow(_stmt, "callStatus")
				val _columnIndexOfCity: Int = getColumnIndexOrThrow(_stmt, "city")
				val _columnIndexOfFansNum: Int = getColumnIndexOrThrow(_stmt, "fansNum")
				val _columnIndexOfFollow: Int = getColumnIndexOrThrow(_stmt, "follow")
				val _columnIndexOfLike: Int = getColumnIndexOrThrow(_stmt, "like")
				val _columnIndexOfFriend: Int = getColumnIndexOrThrow(_stmt, "friend")
				val _columnIndexOfOtherFriend: Int = getColumnIndexOrThrow(_stmt, "otherFriend")
				val _columnIndexOfGiftAll: Int = getColumnIndexOrThrow(_stmt, "giftAll")
				val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
				val _columnIndexOfOwnerId: Int = getColumnIndexOrThrow(_stmt, "ownerId")
				val _columnIndexOfNickName: Int = getColumnIndexOrThrow(_stmt, "nickName")
				val _columnIndexOfPlayerType: Int = getColumnIndexOrThrow(_stmt, "playerType")
				val _columnIndexOfLocation: Int = getColumnIndexOrThrow(_stmt, "location")
				val _columnIndexOfBg: Int = getColumnIndexOrThrow(_stmt, "bg")
				val _columnIndexOfSex: Int = getColumnIndexOrThrow(_stmt, "sex")
				val _columnIndexOfShowLocal: Int = getColumnIndexOrThrow(_stmt, "showLocal")
				val _columnIndexOfCountry: Int = getColumnIndexOrThrow(_stmt, "country")
				val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
				val _columnIndexOfUserHeader: Int = getColumnIndexOrThrow(_stmt, "userHeader")
				val _columnIndexOfUserImgs: Int = getColumnIndexOrThrow(_stmt, "userImgs")
				val _columnIndexOfUserSign: Int = getColumnIndexOrThrow(_stmt, "userSign")
				val _columnIndexOfVip: Int = getColumnIndexOrThrow(_stmt, "vip")
				val _columnIndexOfLanguageCode: Int = getColumnIndexOrThrow(_stmt, "languageCode")
				val _columnIndexOfVoicePrice: Int = getColumnIndexOrThrow(_stmt, "voicePrice")
				val _columnIndexOfVoiceStatus: Int = getColumnIndexOrThrow(_stmt, "voiceStatus")
				val _columnIndexOfLastChannelId: Int = getColumnIndexOrThrow(_stmt, "lastChannelId")
				val _columnIndexOfImState: Int = getColumnIndexOrThrow(_stmt, "imState")
				val _columnIndexOfBlacklisted: Int = getColumnIndexOrThrow(_stmt, "blacklisted")
				val _columnIndexOfCoin: Int = getColumnIndexOrThrow(_stmt, "coin")
				val _columnIndexOfSourceCode: Int = getColumnIndexOrThrow(_stmt, "sourceCode")
				val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
				val _columnIndexOfExtraJson: Int = getColumnIndexOrThrow(_stmt, "extraJson")
				val _columnIndexOfPerformanceLevel: Int = getColumnIndexOrThrow(_stmt, "performanceLevel")
				val _columnIndexOfLevelNew: Int = getColumnIndexOrThrow(_stmt, "levelNew")
				val _columnIndexOfFollowNum: Int = getColumnIndexOrThrow(_stmt, "followNum")
				val _columnIndexOfSupportFreeCall: Int = getColumnIndexOrThrow(_stmt, "supportFreeCall")
				// An empty table yields an empty list, never null.
				val _result: MutableList<UserInfo> = ArrayList<UserInfo>()
				// Each call to step moves to the next row until none are left. The query has no
				// ORDER BY, so the list follows whatever order SQLite returns.
				while (_stmt.step()) {
					val _item: UserInfo
					val _tmpFreeCallTimes: Int
					_tmpFreeCallTimes = _stmt.getLong(_columnIndexOfFreeCallTimes).toInt()
					val _tmpBirthday: Long
					_tmpBirthday = _stmt.getLong(_columnIndexOfBirthday)
					val _tmpCallPrice: Int
					_tmpCallPrice = _stmt.getLong(_columnIndexOfCallPrice).toInt()
					val _tmpCallStatus: String?
					if (_stmt.isNull(_columnIndexOfCallStatus)) {
					  _tmpCallStatus = null
					} else {
					  _tmpCallStatus = _stmt.getText(_columnIndexOfCallStatus)
					}
					val _tmpCity: String?
					if (_stmt.isNull(_columnIndexOfCity)) {
					  _tmpCity = null
					} else {
					  _tmpCity = _stmt.getText(_columnIndexOfCity)
					}
					val _tmpFansNum: Int
					_tmpFansNum = _stmt.getLong(_columnIndexOfFansNum).toInt()
					val _tmpFollow: Boolean
					val _tmp: Int
					_tmp = _stmt.getLong(_columnIndexOfFollow).toInt()
					_tmpFollow = _tmp != 0
					val _tmpLike: Boolean
					val _tmp_1: Int
					_tmp_1 = _stmt.getLong(_columnIndexOfLike).toInt()
					_tmpLike = _tmp_1 != 0
					val _tmpFriend: String?
					if (_stmt.isNull(_columnIndexOfFriend)) {
					  _tmpFriend = null
					} else {
					  _tmpFriend = _stmt.getText(_columnIndexOfFriend)
					}
					val _tmpOtherFriend: String?
					if (_stmt.isNull(_columnIndexOfOtherFriend)) {
					  _tmpOtherFriend = null
					} else {
					  _tmpOtherFriend = _stmt.getText(_columnIndexOfOtherFriend)
					}
					val _tmpGiftAll: Int
					_tmpGiftAll = _stmt.getLong(_columnIndexOfGiftAll).toInt()
					val _tmpId: Int
					_tmpId = _stmt.getLong(_columnIndexOfId).toInt()
					val _tmpOwnerId: String
					_tmpOwnerId = _stmt.getText(_columnIndexOfOwnerId)
					val _tmpNickName: String?
					if (_stmt.isNull(_columnIndexOfNickName)) {
					  _tmpNickName = null
					} else {
					  _tmpNickName = _stmt.getText(_columnIndexOfNickName)
					}
					val _tmpPlayerType: String?
					if (_stmt.isNull(_columnIndexOfPlayerType)) {
					  _tmpPlayerType = null
					} else {
					  _tmpPlayerType = _stmt.getText(_columnIndexOfPlayerType)
					}
					val _tmpLocation: Location?
					val _tmp_2: String?
					if (_stmt.isNull(_columnIndexOfLocation)) {
					  _tmp_2 = null
					} else {
					  _tmp_2 = _stmt.getText(_columnIndexOfLocation)
					}
					_tmpLocation = __locationConverter.decode(_tmp_2)
					val _tmpBg: Background?
					val _tmp_3: String?
					if (_stmt.isNull(_columnIndexOfBg)) {
					  _tmp_3 = null
					} else {
					  _tmp_3 = _stmt.getText(_columnIndexOfBg)
					}
					_tmpBg = __backgroundConverter.decode(_tmp_3)
					val _tmpSex: String?
					if (_stmt.isNull(_columnIndexOfSex)) {
					  _tmpSex = null
					} else {
					  _tmpSex = _stmt.getText(_columnIndexOfSex)
					}
					val _tmpShowLocal: String?
					if (_stmt.isNull(_columnIndexOfShowLocal)) {
					  _tmpShowLocal = null
					} else {
					  _tmpShowLocal = _stmt.getText(_columnIndexOfShowLocal)
					}
					val _tmpCountry: String?
					if (_stmt.isNull(_columnIndexOfCountry)) {
					  _tmpCountry = null
					} else {
					  _tmpCountry = _stmt.getText(_columnIndexOfCountry)
					}
					val _tmpStatus: Int
					_tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
					val _tmpUserHeader: String?
					if (_stmt.isNull(_columnIndexOfUserHeader)) {
					  _tmpUserHeader = null
					} else {
					  _tmpUserHeader = _stmt.getText(_columnIndexOfUserHeader)
					}
					val _tmpUserImgs: String?
					if (_stmt.isNull(_columnIndexOfUserImgs)) {
					  _tmpUserImgs = null
					} else {
					  _tmpUserImgs = _stmt.getText(_columnIndexOfUserImgs)
					}
					val _tmpUserSign: String?
					if (_stmt.isNull(_columnIndexOfUserSign)) {
					  _tmpUserSign = null
					} else {
					  _tmpUserSign = _stmt.getText(_columnIndexOfUserSign)
					}
					val _tmpVip: Boolean
					val _tmp_4: Int
					_tmp_4 = _stmt.getLong(_columnIndexOfVip).toInt()
					_tmpVip = _tmp_4 != 0
					val _tmpLanguageCode: String?
					if (_stmt.isNull(_columnIndexOfLanguageCode)) {
					  _tmpLanguageCode = null
					} else {
					  _tmpLanguageCode = _stmt.getText(_columnIndexOfLanguageCode)
					}
					val _tmpVoicePrice: Int?
					if (_stmt.isNull(_columnIndexOfVoicePrice)) {
					  _tmpVoicePrice = null
					} else {
					  _tmpVoicePrice = _stmt.getLong(_columnIndexOfVoicePrice).toInt()
					}
					val _tmpVoiceStatus: String?
					if (_stmt.isNull(_columnIndexOfVoiceStatus)) {
					  _tmpVoiceStatus = null
					} else {
					  _tmpVoiceStatus = _stmt.getText(_columnIndexOfVoiceStatus)
					}
					val _tmpLastChannelId: String?
					if (_stmt.isNull(_columnIndexOfLastChannelId)) {
					  _tmpLastChannelId = null
					} else {
					  _tmpLastChannelId = _stmt.getText(_columnIndexOfLastChannelId)
					}
					val _tmpImState: Boolean
					val _tmp_5: Int
					_tmp_5 = _stmt.getLong(_columnIndexOfImState).toInt()
					_tmpImState = _tmp_5 != 0
					val _tmpBlacklisted: Boolean
					val _tmp_6: Int
					_tmp_6 = _stmt.getLong(_columnIndexOfBlacklisted).toInt()
					_tmpBlacklisted = _tmp_6 != 0
					val _tmpCoin: Int
					_tmpCoin = _stmt.getLong(_columnIndexOfCoin).toInt()
					val _tmpSourceCode: String?
					if (_stmt.isNull(_columnIndexOfSourceCode)) {
					  _tmpSourceCode = null
					} else {
					  _tmpSourceCode = _stmt.getText(_columnIndexOfSourceCode)
					}
					val _tmpType: Int
					_tmpType = _stmt.getLong(_columnIndexOfType).toInt()
					val _tmpExtraJson: Extra
					val _tmp_7: String?
					if (_stmt.isNull(_columnIndexOfExtraJson)) {
					  _tmp_7 = null
					} else {
					  _tmp_7 = _stmt.getText(_columnIndexOfExtraJson)
					}
					_tmpExtraJson = __extraConverter.decode(_tmp_7)
					val _tmpPerformanceLevel: Int
					_tmpPerformanceLevel = _stmt.getLong(_columnIndexOfPerformanceLevel).toInt()
					val _tmpLevelNew: Int
					_tmpLevelNew = _stmt.getLong(_columnIndexOfLevelNew).toInt()
					val _tmpFollowNum: Int
					_tmpFollowNum = _stmt.getLong(_columnIndexOfFollowNum).toInt()
					val _tmpSupportFreeCall: Boolean
					val _tmp_8: Int
					_tmp_8 = _stmt.getLong(_columnIndexOfSupportFreeCall).toInt()
					_tmpSupportFreeCall = _tmp_8 != 0
					_item =
					UserInfo().apply{freeCallTimes = _tmpFreeCallTimes
					birthday = _tmpBirthday
					callPrice = _tmpCallPrice
					callStatus = _tmpCallStatus
					city = _tmpCity
					fansNum = _tmpFansNum
					follow = _tmpFollow
					like = _tmpLike
					friend = _tmpFriend
					otherFriend = _tmpOtherFriend
					giftAll = _tmpGiftAll
					// No this. prefix is needed here, because getUserAll has no parameters called
					// id or ownerId that would shadow the properties.
					id = _tmpId
					ownerId = _tmpOwnerId
					nickName = _tmpNickName
					playerType = _tmpPlayerType
					location = _tmpLocation
					bg = _tmpBg
					sex = _tmpSex
					showLocal = _tmpShowLocal
					country = _tmpCountry
					status = _tmpStatus
					userHeader = _tmpUserHeader
					userImgs = _tmpUserImgs
					userSign = _tmpUserSign
					vip = _tmpVip
					languageCode = _tmpLanguageCode
					voicePrice = _tmpVoicePrice
					voiceStatus = _tmpVoiceStatus
					lastChannelId = _tmpLastChannelId
					imState = _tmpImState
					blacklisted = _tmpBlacklisted
					coin = _tmpCoin
					sourceCode = _tmpSourceCode
					type = _tmpType
					extraJson = _tmpExtraJson
					performanceLevel = _tmpPerformanceLevel
					levelNew = _tmpLevelNew
					followNum = _tmpFollowNum
					supportFreeCall = _tmpSupportFreeCall
					}
					// Each row gets its own new UserInfo. Entities in the list are never reused
					// between rows or between reruns.
					_result.add(_item)
				}
				return@createLiveData _result
			} finally {
				_stmt.close()
			}
		}
	}

	/**
	 * This is the observable form of getUser. It uses the same query, the same bindings and the
	 * same row mapping, but the invalidation tracker runs it after each change to UserInfo. It
	 * emits null while no row matches the pair.
	 */
	override fun getUserLiveData(id: Int?, ownerId: String): LiveData<UserInfo?> {
		val _sql: String = "select * from UserInfo where id=? and ownerId=?"
		return __db.invalidationTracker.createLiveData(arrayOf("UserInfo"), false) { _connection ->
			val _stmt: SQLiteStatement = _connection.prepare(_sql)
			try {
				// The id and ownerId captured by this block are bound again on every rerun, so the
				// LiveData keeps tracking the same pair for its whole life.
				if (id == null) {
				  _stmt.bindNull(1)
				} else {
				  _stmt.bindLong(1, id.toLong())
				}
				_stmt.bindText(2, ownerId)
				val _columnIndexOfFreeCallTimes: Int = getColumnIndexOrThrow(_stmt, "freeCallTimes")
				val _columnIndexOfBirthday: Int = getColumnIndexOrThrow(_stmt, "birthday")
				val _columnIndexOfCallPrice: Int = getColumnIndexOrThrow(_stmt, "callPrice")
				val _columnIndexOfCallStatus: Int = getColumnIndexOrThrow(_stmt, "callStatus")
				val _columnIndexOfCity: Int = getColumnIndexOrThrow(_stmt, "city")
				val _columnIndexOfFansNum: Int = getColumnIndexOrThrow(_stmt, "fansNum")
				val _columnIndexOfFollow: Int = getColumnIndexOrThrow(_stmt, "follow")
				val _columnIndexOfLike: Int = getColumnIndexOrThrow(_stmt, "like")
				val _columnIndexOfFriend: Int = getColumnIndexOrThrow(_stmt, "friend")
				val _columnIndexOfOtherFriend: Int = getColumnIndexOrThrow(_stmt, "otherFriend")
				val _columnIndexOfGiftAll: Int = getColumnIndexOrThrow(_stmt, "giftAll")
				val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
				val _columnIndexOfOwnerId: Int = getColumnIndexOrThrow(_stmt, "ownerId")
				val _columnIndexOfNickName: Int = getColumnIndexOrThrow(_stmt, "nickName")
				val _columnIndexOfPlayerType: Int = getColumnIndexOrThrow(_stmt, "playerType")
				val _columnIndexOfLocation: Int = getColumnIndexOrThrow(_stmt, "location")
				val _columnIndexOfBg: Int = getColumnIndexOrThrow(_stmt, "bg")
				val _columnIndexOfSex: Int = getColumnIndexOrThrow(_stmt, "sex")
				val _columnIndexOfShowLocal: Int = getColumnIndexOrThrow(_stmt, "showLocal")
				val _columnIndexOfCountry: Int = getColumnIndexOrThrow(_stmt, "country")
				val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
				val _columnIndexOfUserHeader: Int = getColumnIndexOrThrow(_stmt, "userHeader")
				val _columnIndexOfUserImgs: Int = getColumnIndexOrThrow(_stmt, "userImgs")
				val _columnIndexOfUserSign: Int = getColumnIndexOrThrow(_stmt, "userSign")
				val _columnIndexOfVip: Int = getColumnIndexOrThrow(_stmt, "vip")
				val _columnIndexOfLanguageCode: Int = getColumnIndexOrThrow(_stmt, "languageCode")
				val _columnIndexOfVoicePrice: Int = getColumnIndexOrThrow(_stmt, "voicePrice")
				val _columnIndexOfVoiceStatus: Int = getColumnIndexOrThrow(_stmt, "voiceStatus")
				val _columnIndexOfLastChannelId: Int = getColumnIndexOrThrow(_stmt, "lastChannelId")
				val _columnIndexOfImState: Int = getColumnIndexOrThrow(_stmt, "imState")
				val _columnIndexOfBlacklisted: Int = getColumnIndexOrThrow(_stmt, "blacklisted")
				val _columnIndexOfCoin: Int = getColumnIndexOrThrow(_stmt, "coin")
				val _columnIndexOfSourceCode: Int = getColumnIndexOrThrow(_stmt, "sourceCode")
				val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
				val _columnIndexOfExtraJson: Int = getColumnIndexOrThrow(_stmt, "extraJson")
				val _columnIndexOfPerformanceLevel: Int = getColumnIndexOrThrow(_stmt, "performanceLevel")
				val _columnIndexOfLevelNew: Int = getColumnIndexOrThrow(_stmt, "levelNew")
				val _columnIndexOfFollowNum: Int = getColumnIndexOrThrow(_stmt, "followNum")
				val _columnIndexOfSupportFreeCall: Int = getColumnIndexOrThrow(_stmt, "supportFreeCall")
				val _result: UserInfo?
				if (_stmt.step()) {
					val _tmpFreeCallTimes: Int
					_tmpFreeCallTimes = _stmt.getLong(_columnIndexOfFreeCallTimes).toInt()
					val _tmpBirthday: Long
					_tmpBirthday = _stmt.getLong(_columnIndexOfBirthday)
					val _tmpCallPrice: Int
					_tmpCallPrice = _stmt.getLong(_columnIndexOfCallPrice).toInt()
					val _tmpCallStatus: String?
					if (_stmt.isNull(_columnIndexOfCallStatus)) {
					  _tmpCallStatus = null
					} else {
					  _tmpCallStatus = _stmt.getText(_columnIndexOfCallStatus)
					}
					val _tmpCity: String?
					if (_stmt.isNull(_columnIndexOfCity)) {
					  _tmpCity = null
					} else {
					  _tmpCity = _stmt.getText(_columnIndexOfCity)
					}
					val _tmpFansNum: Int
					_tmpFansNum = _stmt.getLong(_columnIndexOfFansNum).toInt()
					val _tmpFollow: Boolean
					val _tmp: Int
					_tmp = _stmt.getLong(_columnIndexOfFollow).toInt()
					_tmpFollow = _tmp != 0
					val _tmpLike: Boolean
					val _tmp_1: Int
					_tmp_1 = _stmt.getLong(_columnIndexOfLike).toInt()
					_tmpLike = _tmp_1 != 0
					val _tmpFriend: String?
					if (_stmt.isNull(_columnIndexOfFriend)) {
					  _tmpFriend = null
					} else {
					  _tmpFriend = _stmt.getText(_columnIndexOfFriend)
					}
					val _tmpOtherFriend: String?
					if (_stmt.isNull(_columnIndexOfOtherFriend)) {
					  _tmpOtherFriend = null
					} else {
					  _tmpOtherFriend = _stmt.getText(_columnIndexOfOtherFriend)
					}
					val _tmpGiftAll: Int
					_tmpGiftAll = _stmt.getLong(_columnIndexOfGiftAll).toInt()
					val _tmpId: Int
					_tmpId = _stmt.getLong(_columnIndexOfId).toInt()
					val _tmpOwnerId: String
					_tmpOwnerId = _stmt.getText(_columnIndexOfOwnerId)
					val _tmpNickName: String?
					if (_stmt.isNull(_columnIndexOfNickName)) {
					  _tmpNickName = null
					} else {
					  _tmpNickName = _stmt.getText(_columnIndexOfNickName)
					}
					val _tmpPlayerType: String?
					if (_stmt.isNull(_columnIndexOfPlayerType)) {
					  _tmpPlayerType = null
					} else {
					  _tmpPlayerType = _stmt.getText(_columnIndexOfPlayerType)
					}
					val _tmpLocation: Location?
					val _tmp_2: String?
					if (_stmt.isNull(_columnIndexOfLocation)) {
					  _tmp_2 = null
					} else {
					  _tmp_2 = _stmt.getText(_columnIndexOfLocation)
					}
					_tmpLocation = __locationConverter.decode(_tmp_2)
					val _tmpBg: Background?
					val _tmp_3: String?
					if (_stmt.isNull(_columnIndexOfBg)) {
					  _tmp_3 = null
					} else {
					  _tmp_3 = _stmt.getText(_columnIndexOfBg)
					}
					_tmpBg = __backgroundConverter.decode(_tmp_3)
					val _tmpSex: String?
					if (_stmt.isNull(_columnIndexOfSex)) {
					  _tmpSex = null
					} else {
					  _tmpSex = _stmt.getText(_columnIndexOfSex)
					}
					val _tmpShowLocal: String?
					if (_stmt.isNull(_columnIndexOfShowLocal)) {
					  _tmpShowLocal = null
					} else {
					  _tmpShowLocal = _stmt.getText(_columnIndexOfShowLocal)
					}
					val _tmpCountry: String?
					if (_stmt.isNull(_columnIndexOfCountry)) {
					  _tmpCountry = null
					} else {
					  _tmpCountry = _stmt.getText(_columnIndexOfCountry)
					}
					val _tmpStatus: Int
					_tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
					val _tmpUserHeader: String?
					if (_stmt.isNull(_columnIndexOfUserHeader)) {
					  _tmpUserHeader = null
					} else {
					  _tmpUserHeader = _stmt.getText(_columnIndexOfUserHeader)
					}
					val _tmpUserImgs: String?
					if (_stmt.isNull(_columnIndexOfUserImgs)) {
					  _tmpUserImgs = null
					} else {
					  _tmpUserImgs = _stmt.getText(_columnIndexOfUserImgs)
					}
					val _tmpUserSign: String?
					if (_stmt.isNull(_columnIndexOfUserSign)) {
					  _tmpUserSign = null
					} else {
					  _tmpUserSign = _stmt.getText(_columnIndexOfUserSign)
					}
					val _tmpVip: Boolean
					val _tmp_4: Int
					_tmp_4 = _stmt.getLong(_columnIndexOfVip).toInt()
					_tmpVip = _tmp_4 != 0
					val _tmpLanguageCode: String?
					if (_stmt.isNull(_columnIndexOfLanguageCode)) {
					  _tmpLanguageCode = null
					} else {
					  _tmpLanguageCode = _stmt.getText(_columnIndexOfLanguageCode)
					}
					val _tmpVoicePrice: Int?
					if (_stmt.isNull(_columnIndexOfVoicePrice)) {
					  _tmpVoicePrice = null
					} else {
					  _tmpVoicePrice = _stmt.getLong(_columnIndexOfVoicePrice).toInt()
					}
					val _tmpVoiceStatus: String?
					if (_stmt.isNull(_columnIndexOfVoiceStatus)) {
					  _tmpVoiceStatus = null
					} else {
					  _tmpVoiceStatus = _stmt.getText(_columnIndexOfVoiceStatus)
					}
					val _tmpLastChannelId: String?
					if (_stmt.isNull(_columnIndexOfLastChannelId)) {
					  _tmpLastChannelId = null
					} else {
					  _tmpLastChannelId = _stmt.getText(_columnIndexOfLastChannelId)
					}
					val _tmpImState: Boolean
					val _tmp_5: Int
					_tmp_5 = _stmt.getLong(_columnIndexOfImState).toInt()
					_tmpImState = _tmp_5 != 0
					val _tmpBlacklisted: Boolean
					val _tmp_6: Int
					_tmp_6 = _stmt.getLong(_columnIndexOfBlacklisted).toInt()
					_tmpBlacklisted = _tmp_6 != 0
					val _tmpCoin: Int
					_tmpCoin = _stmt.getLong(_columnIndexOfCoin).toInt()
					val _tmpSourceCode: String?
					if (_stmt.isNull(_columnIndexOfSourceCode)) {
					  _tmpSourceCode = null
					} else {
					  _tmpSourceCode = _stmt.getText(_columnIndexOfSourceCode)
					}
					val _tmpType: Int
					_tmpType = _stmt.getLong(_columnIndexOfType).toInt()
					val _tmpExtraJson: Extra
					val _tmp_7: String?
					if (_stmt.isNull(_columnIndexOfExtraJson)) {
					  _tmp_7 = null
					} else {
					  _tmp_7 = _stmt.getText(_columnIndexOfExtraJson)
					}
					_tmpExtraJson = __extraConverter.decode(_tmp_7)
					val _tmpPerformanceLevel: Int
					_tmpPerformanceLevel = _stmt.getLong(_columnIndexOfPerformanceLevel).toInt()
					val _tmpLevelNew: Int
					_tmpLevelNew = _stmt.getLong(_columnIndexOfLevelNew).toInt()
					val _tmpFollowNum: Int
					_tmpFollowNum = _stmt.getLong(_columnIndexOfFollowNum).toInt()
					val _tmpSupportFreeCall: Boolean
					val _tmp_8: Int
					_tmp_8 = _stmt.getLong(_columnIndexOfSupportFreeCall).toInt()
					_tmpSupportFreeCall = _tmp_8 != 0
					_result = UserInfo().apply{freeCallTimes = _tmpFreeCallTimes
									birthday = _tmpBirthday
									callPrice = _tmpCallPrice
									callStatus = _tmpCallStatus
									city = _tmpCity
									fansNum = _tmpFansNum
									follow = _tmpFollow
									like = _tmpLike
									friend = _tmpFriend
									otherFriend = _tmpOtherFriend
									giftAll = _tmpGiftAll
									this.id = _tmpId
									this.ownerId = _tmpOwnerId
									nickName = _tmpNickName
									playerType = _tmpPlayerType
									location = _tmpLocation
									bg = _tmpBg
									sex = _tmpSex
									showLocal = _tmpShowLocal
									country = _tmpCountry
									status = _tmpStatus
									userHeader = _tmpUserHeader
									userImgs = _tmpUserImgs
									userSign = _tmpUserSign
									vip = _tmpVip
									languageCode = _tmpLanguageCode
									voicePrice = _tmpVoicePrice
									voiceStatus = _tmpVoiceStatus
									lastChannelId = _tmpLastChannelId
									imState = _tmpImState
									blacklisted = _tmpBlacklisted
									coin = _tmpCoin
									sourceCode = _tmpSourceCode
									type = _tmpType
									extraJson = _tmpExtraJson
									performanceLevel = _tmpPerformanceLevel
									levelNew = _tmpLevelNew
									followNum = _tmpFollowNum
									supportFreeCall = _tmpSupportFreeCall
									}
				} else {
				  // No matching row produces null. The value is still delivered to observers, so a
				  // deleted or not-yet-saved user shows up as null.
				  _result = null
				}
				return@createLiveData _result
			} finally {
				_stmt.close()
			}
		}
	}

	/**
	 * Reads only the imState column for the pair and maps it to true, false or null. Unlike the
	 * other lookups, id arrives here as a String and is bound with bindText.
	 */
	override suspend fun hasRelation(id: String, ownerId: String): Boolean? {
		val _sql: String = "select imState from UserInfo where id=? and ownerId=?"
		return performSuspending(__db, true, false) { _connection ->
			val _stmt: SQLiteStatement = _connection.prepare(_sql)
			try {
				_stmt.bindText(1, id)
				_stmt.bindText(2, ownerId)
				val _result: Boolean?
				if (_stmt.step()) {
					val _tmp: Int?
					if (_stmt.isNull(0)) {
					  _tmp = null
					} else {
					  _tmp = _stmt.getLong(0).toInt()
					}
					val _tmp_1: Int?
					_tmp_1 = _tmp
					_result = if (_tmp_1 == null) null else _tmp_1 != 0
				} else {
				  _result = null
				}
				return@performSuspending _result
			} finally {
				_stmt.close()
			}
		}
	}

	/**
	 * Observes the follow flag for one pair. It emits true or false from the stored integer, and
	 * null when no row matches or the column is NULL. The value is recomputed after every write to
	 * UserInfo.
	 */
	override fun queryUserFollowLiveData(id: Int?, ownerId: String): LiveData<Boolean?> {
		val _sql: String = "select follow from UserInfo where id=? and ownerId=?"
		return __db.invalidationTracker.createLiveData(arrayOf("UserInfo"), false) { _connection ->
			val _stmt: SQLiteStatement = _connection.prepare(_sql)
			try {
				if (id == null) {
				  _stmt.bindNull(1)
				} else {
				  _stmt.bindLong(1, id.toLong())
				}
				_stmt.bindText(2, ownerId)
				val _result: Boolean?
				if (_stmt.step()) {
					val _tmp: Int?
					if (_stmt.isNull(0)) {
					  _tmp = null
					} else {
					  _tmp = _stmt.getLong(0).toInt()
					}
					val _tmp_1: Int?
					_tmp_1 = _tmp
					// Stored 0 gives false. Any other number, such as 1 written by the insert
					// adapter or by updateFollow, gives true.
					_result = if (_tmp_1 == null) null else _tmp_1 != 0
				} else {
				  _result = null
				}
				return@createLiveData _result
			} finally {
				_stmt.close()
			}
		}
	}

	/**
	 * Non-null version of the follow lookup. It returns false both when no row matches and when
	 * follow is 0. The false and true arguments it would otherwise need are replaced by true and
	 * false here: the block runs read-only and without a transaction.
	 */
	override suspend fun queryUserFollowSync(id: Int?, ownerId: String): Boolean {
		val _sql: String = "select follow from UserInfo where id=? and ownerId=?"
		return performSuspending(__db, true, false) { _connection ->
			val _stmt: SQLiteStatement = _connection.prepare(_sql)
			try {
				if (id == null) {
				  _stmt.bindNull(1)
				} else {
				  _stmt.bindLong(1, id.toLong())
				}
				_stmt.bindText(2, ownerId)
				val _result: Boolean
				// There is no isNull check here. A NULL column is read through getLong as 0, which
				// turns into false.
				if (_stmt.step()) {
					val _tmp: Int
					_tmp = _stmt.getLong(0).toInt()
					_result = _tmp != 0
				} else {
				  // A missing row gives false, the same as an unfollowed user, so callers cannot
				  // tell the two cases apart.
				  _result = false
				}
				return@performSuspending _result
			} finally {
				_stmt.close()
			}
		}
	}

	/**
	 * Emits the friend text for the pair. It emits null when no row matches and also when the
	 * column is NULL, so observers see both cases the same way.
	 */
	override fun queryUserFriendShipLiveData(id: Int?, ownerId: String): LiveData<String?> {
		val _sql: String = "select friend from UserInfo where id=? and ownerId=?"
		return __db.invalidationTracker.createLiveData(arrayOf("UserInfo"), false) { _connection ->
			val _stmt: SQLiteStatement = _connection.prepare(_sql)
			try {
				if (id == null) {
				  _stmt.bindNull(1)
				} else {
				  _stmt.bindLong(1, id.toLong())
				}
				_stmt.bindText(2, ownerId)
				val _result: String?
				if (_stmt.step()) {
					val _tmp: String?
					if (_stmt.isNull(0)) {
					  _tmp = null
					} else {
					  _tmp = _stmt.getText(0)
					}
					_result = _tmp
				} else {
				  _result = null
				}
				return@createLiveData _result
			} finally {
				_stmt.close()
			}
		}
	}

	/**
	 * One-shot suspending read of the same friend column that queryUserFriendShipLiveData
	 * observes. Null has the same two meanings as there.
	 */
	override suspend fun queryUserFriendSync(id: Int?, ownerId: String): String? {
		val _sql: String = "select friend from UserInfo where id=? and ownerId=?"
		return performSuspending(__db, true, false) { _connection ->
			val _stmt: SQLiteStatement = _connection.prepare(_sql)
			try {
				if (id == null) {
				  _stmt.bindNull(1)
				} else {
				  _stmt.bindLong(1, id.toLong())
				}
				_stmt.bindText(2, ownerId)
				val _result: String?
				if (_stmt.step()) {
					val _tmp: String?
					if (_stmt.isNull(0)) {
					  _tmp = null
					} else {
					  _tmp = _stmt.getText(0)
					}
					_result = _tmp
				} else {
				  _result = null
				}
				return@performSuspending _result
			} finally {
				_stmt.close()
			}
		}
	}

	/**
	 * Returns the stored lastChannelId for the pair. It returns null when the row is missing or
	 * the column is NULL, and the column is set by updateLastChannel or by a full saveUser.
	 */
	override suspend fun queryUserLastChannelSync(id: Int?, ownerId: String): String? {
		val _sql: String = "select lastChannelId from UserInfo where id=? and ownerId=?"
		return performSuspending(__db, true, false) { _connection ->
			val _stmt: SQLiteStatement = _connection.prepare(_sql)
			try {
				if (id == null) {
				  _stmt.bindNull(1)
				} else {
				  _stmt.bindLong(1, id.toLong())
				}
				_stmt.bindText(2, ownerId)
				val _result: String?
				if (_stmt.step()) {
					val _tmp: String?
					if (_stmt.isNull(0)) {
					  _tmp = null
					} else {
					  _tmp = _stmt.getText(0)
					}
					_result = _tmp
				} else {
				  _result = null
				}
				return@performSuspending _result
			} finally {
				_stmt.close()
			}
		}
	}

	/**
	 * Sets follow and fansNum together in one statement, inside a write transaction, for the row
	 * matching id and ownerId. The caller supplies the new fansNum in full; nothing here adds to
	 * or subtracts from the stored count. If no row matches, nothing changes and no error is
	 * raised.
	 */
	override suspend fun updateFollow(
		id: Int?,
		follow: Boolean,
		fansNum: Int,
		ownerId: String,
	): Unit {
		val _sql: String = "update UserInfo set follow=?,fansNum=? where id=? and ownerId=?"
		return performSuspending(__db, false, true) { _connection ->
			val _stmt: SQLiteStatement = _connection.prepare(_sql)
			try {
				// The argument index must follow the placeholder order in the SQL: 1 follow, 2
				// fansNum, 3 id, 4 ownerId. If the SET list were reordered without reordering
				// these binds, the values would be written into the wrong columns.
				var _argIndex: Int = 1
				val _tmp: Int = if (follow) 1 else 0
				_stmt.bindLong(_argIndex, _tmp.toLong())
				_argIndex = 2
				_stmt.bindLong(_argIndex, fansNum.toLong())
				_argIndex = 3
				// A null id matches no row, because id = NULL is never true. The update then
				// changes nothing.
				if (id == null) {
				  _stmt.bindNull(_argIndex)
				} else {
				  _stmt.bindLong(_argIndex, id.toLong())
				}
				_argIndex = 4
				_stmt.bindText(_argIndex, ownerId)
				// step runs the update once. Its result is not read, so the number of changed rows
				// is not reported to the caller.
				_stmt.step()
			} finally {
				_stmt.close()
			}
		}
	}

	/**
	 * Replaces the friend text for the pair inside a write transaction. Passing null stores SQL
	 * NULL, which both friend queries then return as null.
	 */
	override suspend fun updateFriendShip(
		id: Int?,
		friend: String?,
		ownerId: String,
	): Unit {
		val _sql: String = "update UserInfo set friend=? where id=? and ownerId=?"
		// Binding order is friend, then id, then ownerId, matching the three placeholders from
		// left to right.
		return performSuspending(__db, false, true) { _connection ->
			val _stmt: SQLiteStatement = _connection.prepare(_sql)
			try {
				var _argIndex: Int = 1
				if (friend == null) {
				  _stmt.bindNull(_argIndex)
				} else {
				  _stmt.bindText(_argIndex, friend)
				}
				_argIndex = 2
				if (id == null) {
				  _stmt.bindNull(_argIndex)
				} else {
				  _stmt.bindLong(_argIndex, id.toLong())
				}
				_argIndex = 3
				_stmt.bindText(_argIndex, ownerId)
				_stmt.step()
			} finally {
				_stmt.close()
			}
		}
	}

	/**
	 * Stores lastChannelId for the pair inside a write transaction. queryUserLastChannelSync reads
	 * the value back, and a null argument is stored as SQL NULL.
	 */
	override suspend fun updateLastChannel(
		id: Int?,
		lastChannelId: String?,
		ownerId: String,
	): Unit {
		val _sql: String = "update UserInfo set lastChannelId=? where id=? and ownerId=?"
		// Because this write touches the UserInfo table, the invalidation tracker reruns every
		// LiveData query registered above once the transaction ends.
		return performSuspending(__db, false, true) { _connection ->
			val _stmt: SQLiteStatement = _connection.prepare(_sql)
			try {
				var _argIndex: Int = 1
				if (lastChannelId == null) {
				  _stmt.bindNull(_argIndex)
				} else {
				  _stmt.bindText(_argIndex, lastChannelId)
				}
				_argIndex = 2
				if (id == null) {
				  _stmt.bindNull(_argIndex)
				} else {
				  _stmt.bindLong(_argIndex, id.toLong())
				}
				_argIndex = 3
				_stmt.bindText(_argIndex, ownerId)
				_stmt.step()
			} finally {
				_stmt.close()
			}
		}
	}

	/**
	 * getRequiredConverters reports that no converter classes need to be supplied from outside.
	 * The three converters used here are created directly in the fields above.
	 */
	public companion object {
		public fun getRequiredConverters(): List<KClass<*>> = emptyList()
	}
}
