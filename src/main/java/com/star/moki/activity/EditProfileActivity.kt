/*
 * Holds the draft profile in activity fields and in the grid adapter's data until Save. init fills
 * the nickname, birthday and gender label from the current user. initViewModel loads the saved
 * photos into a three-column grid. A tap on a tile either previews a video or picks media, and
 * addPhoto updates the tile at once, then fills its url in the background. Save passes the tile
 * list, name and birthday to uploadProfile and closes the screen when the result arrives.
 */
package com.star.moki.activity

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.chat.tasks.ImageRepository
import app.common.Navigator
import app.image2.resolveImageUrl
import app.media.AvatarInfo
import app.media.pickMedia
import app.records.ImageItemAdapter
import app.records.PhotoItem
import app.resources.LayoutIds
import app.resources.StringIds
import app.user.UserSession
import app.viewmodel.UserPhotoViewModel
import com.blankj.utilcode.util.ToastUtils
import com.star.moki.databinding.ActivityEditProfileBinding
import io.common.base.BaseBindingAdaptActivity
import io.common.ext.getAge
import io.common.ext.launchWithFlag
import util.ClickDebounce
import util.applyStatusBarPadding
import java.util.Date

/**
 * Edits the signed-in user's profile: photos (the first one is the avatar), nickname and birthday.
 * Save sends them through [UserPhotoViewModel.uploadProfile].
 */
class EditProfileActivity : BaseBindingAdaptActivity<ActivityEditProfileBinding>(LayoutIds.activity_edit_profile) {

    private val photoViewModel: UserPhotoViewModel by viewModels()

    private val adapter = ImageItemAdapter()

    private var nickName = ""

    private var birthday: Date? = null

    override fun init(savedInstanceState: Bundle?) {
        mBinding().clTitle.tvTitle.text = getString(StringIds.editProfile)
        applyStatusBarPadding(mBinding().clTitle.clView)
        ClickDebounce.setOnClickListener(mBinding().clTitle.ivLeft, 1000L, View.OnClickListener { finish() })

        UserSession.getCurrentUser()?.let { user ->
            nickName = user.name ?: ""
            // A stored birthday of 0 or less counts as unset, so birthday stays null and the age
            // text stays blank.
            if (user.birthday > 0L) birthday = Date(user.birthday)
            // Gender code "1" shows male; any other value, null included, shows female.
            mBinding().tvGender.text = getString(if (user.gender == "1") StringIds.male else StringIds.female)
        }
        showNameAndAge()

        // Three columns, so a full grid of MAX_PHOTOS (12) tiles takes four rows.
        mBinding().recyclerView.layoutManager = GridLayoutManager(this, 3)
        mBinding().recyclerView.adapter = adapter
        // position indexes adapter.data directly, and the cast expects every grid item to be a
        // PhotoItem.
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.data[position] as PhotoItem
            // A video tile (count 2, its id in timestamp, recommended in vip) opens its preview,
            // where it can be set as the recommended video.
            if (item.count == 2) {
                PreviewActivity.startPreview(this, item.url.resolveImageUrl(), 2, true, hasRecommend = item.vip, recommendVideoId = item.timestamp)
                return@setOnItemClickListener
            }
            // The trailing empty tile adds a photo; a filled tile is replaced by the picked one.
            pickPhoto(position)
        }

        ClickDebounce.setOnClickListener(mBinding().clUserName, 1000L, View.OnClickListener { editName() })
        ClickDebounce.setOnClickListener(mBinding().clUserAge, 1000L, View.OnClickListener { editBirthday() })
        ClickDebounce.setOnClickListener(mBinding().tvSave, 1000L, View.OnClickListener { save() })
    }

    override fun initViewModel() {
        photoViewModel.fetchPhotoList().observe(this) { list ->
            val items = ArrayList<PhotoItem>(list)
            // One empty tile at the end adds a photo while fewer than MAX_PHOTOS are shown;
            // uploadProfile drops it again.
            if (items.size < MAX_PHOTOS) items.add(PhotoItem())
            // Each emission replaces the whole grid, including any tiles added with addPhoto since
            // the last one.
            adapter.setNewInstance(items.toMutableList<Any>())
        }
    }

    private fun showNameAndAge() {
        mBinding().tvName.text = nickName
        // The age is worked out from the stored Date on every refresh; with no birthday the field
        // is cleared.
        mBinding().tvAge.text = birthday?.getAge()?.toString() ?: ""
    }

    private fun editName() {
        // The current name goes out under the key "Nickname" and is read back under the same key;
        // a result without it leaves nickName unchanged.
        startActivityForResult(EditUserNameActivity::class.java, Bundle().apply { putString("Nickname", nickName) })
            .observe(this) { result ->
                result.getString("Nickname")?.let {
                    nickName = it
                    showNameAndAge()
                }
            }
    }

    private fun editBirthday() {
        // The picker opens on the current birthday, or null if unset. A picked date replaces it
        // and refreshes the age; nothing is saved until Save.
        Navigator.buildDatePicker(this, birthday) { _, date ->
            birthday = date
            showNameAndAge()
        }.show()
    }

    private fun pickPhoto(position: Int) {
        pickMedia(this) { info -> addPhoto(position, info) }
    }

    private fun addPhoto(position: Int, info: AvatarInfo) {
        val items = adapter.data
        val item = PhotoItem().apply { photo = info }
        // A position past the end, or a tile without a photo, counts as the add tile. Example:
        // with 3 photos and the add tile at 3, picking at 3 inserts the new tile there, leaving
        // the add tile at 4.
        val isAddTile = (items.getOrNull(position) as? PhotoItem)?.photo == null
        if (isAddTile) {
            items.add(position, item)
            // The add tile goes once the grid is full.
            if (items.size > MAX_PHOTOS) items.removeAt(items.size - 1)
            adapter.notifyDataSetChanged()
        } else {
            items[position] = item
            adapter.notifyItemChanged(position)
        }
        // The tile shows before processing ends; item.url is set only when processImage returns,
        // and until then the tile carries just the picked media info.
        lifecycleScope.launchWithFlag(false) {
            item.url = ImageRepository.processImage(info.path, info.width, info.height)
        }
    }

    private fun save() {
        // The trailing add tile, if any, is dropped by uploadProfile.
        val photos = adapter.data.filterIsInstance<PhotoItem>().toMutableList()
        // The success toast shows and the screen finishes when the returned LiveData emits.
        photoViewModel.uploadProfile(photos, birthday, nickName).observe(this) {
            ToastUtils.showShort(getString(StringIds.submit_success))
            finish()
        }
    }

    companion object {
        /**
         * The most photo tiles the grid holds; the add tile appears only while there are fewer.
         */
        private const val MAX_PHOTOS = 12
    }
}
