/*
 * Lets the user write feedback with a contact field, attach up to six photos and submit it. One
 * ArrayList is handed to the PhotoAdapter, so each change to dataList also changes the grid's data
 * and is followed by a notify call. The list ends with the add item until six photos fill it.
 * Picked photos appear at once and upload in the background; removing a photo deletes its uploaded
 * resource. setupRecyclerView must run in init before any pick or click, since adapter and
 * dataList are lateinit.
 */
package com.star.moki.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.blankj.utilcode.util.ToastUtils
import com.star.moki.R
import com.star.moki.databinding.ActivityFeedBackBinding
import io.common.base.BaseBindingAdaptActivity
import io.common.ext.launchWithFlag
import java.util.ArrayList
import app.media.AvatarInfo
import app.media.pickMedia
import app.model.BaseResponse
import app.records.PhotoAdapter
import app.records.PhotoItem
import app.chat.tasks.ImageRepository
import app.viewmodel.ForumViewModel
import app.viewmodel.UserPhotoViewModel
import util.applyStatusBarPadding
import util.ClickDebounce

@SuppressLint("SetTextI18n")
class OpinionFeedBackActivity : BaseBindingAdaptActivity<ActivityFeedBackBinding>(R.layout.activity_feed_back) {

    private val feedbackViewModel: ForumViewModel by viewModels()
    private val uploadViewModel: UserPhotoViewModel by viewModels()
    private lateinit var adapter: PhotoAdapter
    private lateinit var dataList: ArrayList<PhotoItem>

    /**
     * Each access to these extension properties builds a new lambda; the handlers hold no state of
     * their own and work only on dataList and the adapter.
     */
    val OpinionFeedBackActivity.onPhotoPicked: (AvatarInfo) -> Unit
        get() = {
            val dataItem = PhotoItem().apply { photo = it }
            if (dataList.size < 6) {
                // With fewer than six entries the photo goes before the trailing add item: [a, b,
                // add] becomes [a, b, new, add], and index size-2 (2) is the one notified.
                dataList.add(dataList.size - 1, dataItem)
                adapter.notifyItemInserted(dataList.size - 2)
            } else {
                // With six entries, slot 5, the add item, is replaced, which caps the grid at six
                // photos.
                dataList[5] = dataItem
                adapter.notifyItemChanged(5)
            }
            lifecycleScope.launchWithFlag(false) {
                dataItem.url = ImageRepository.processImage(
                    it.path,
                    it.width,
                    it.height
                ) { logProgress(it) }
                val uploaded = dataItem.url
                // The user may remove the item while its upload runs; the identity check (===)
                // finds that case, and the finished upload is then deleted.
                if (!uploaded.isNullOrEmpty() && dataList.none { item -> item === dataItem }) {
                    uploadViewModel.deleteResource(uploaded)
                }
            }
        }

    private fun logProgress(it: Int) {
        Log.e("----uploadImg--->", it.toString())
    }

    val OpinionFeedBackActivity.onBackClicked: (ImageView) -> Unit
        get() = { finish() }

    val OpinionFeedBackActivity.onSubmitClicked: (TextView) -> Unit
        get() = {
            if (!TextUtils.isEmpty(mBinding().etOpinion.text)) {
                val content = mBinding().etOpinion.text.toString()
                // 提交反馈
                val response = feedbackViewModel.publishPost(
                    content = content, picBeans = dataList, contact = mBinding().etEmail.text.toString()
                )

                // The observer is tied to this activity's lifecycle; dataList is sent as it
                // stands, including the add item when present.
                response.observe(this@OpinionFeedBackActivity, onSubmitResult)
            }
        }

    val OpinionFeedBackActivity.onSubmitResult: (BaseResponse) -> Unit
        get() = {
            ToastUtils.showShort(resources.getString(if(it.success) R.string.submit_success else R.string.submit_failed))
            // 关闭当前Activity
            finish()
        }

    val OpinionFeedBackActivity.onItemChildClick: (adapter: BaseQuickAdapter<*, *>, view: View, position: Int) -> Unit
        get() = { adapter, view, position ->
            if (view.id == R.id.iv_add) {
                openPhotoPicker()
            } else if (view.id == R.id.iv_photo) {
                // setNewInstance made adapter.data the same list as dataList, so position indexes
                // both.
                val item = adapter.data[position] as PhotoItem

                if (item.photo != null) {
                    PreviewActivity.startPreview(this, item.photo?.path ?: "", 1, true)
                } else {
                    openPhotoPicker()
                }

            } else if (view.id == R.id.iv_delete) {
                // The url is read before removal; it stays null while the upload is still running,
                // and then the pick coroutine deletes the upload instead.
                val url = dataList[position].url
                if (dataList.size > 5 && position > 5) {
                    dataList[position] = PhotoItem(true)
                    adapter.notifyItemChanged(position)
                } else {
                    // 原本已满6张时，删除后补回添加按钮
                    if (dataList.size > 5 && !dataList[5].enabled) {
                        dataList.removeAt(position)
                        dataList.add(PhotoItem(true))
                        // A removal and an append both happen here, so the whole list is
                        // refreshed.
                        adapter.notifyDataSetChanged()
                    } else {
                        dataList.removeAt(position)
                        adapter.notifyItemRemoved(position)
                    }
                }

                if (!url.isNullOrEmpty()) lifecycleScope.launchWithFlag(false) {
                    uploadViewModel.deleteResource(url)
                }
            }
        }

    override fun init(bundle: Bundle?) {
        mBinding().clTitle.tvTitle.text = resources.getString(R.string.feedback_title)
        applyStatusBarPadding(mBinding().clTitle.clView)

        try {
            // A failure here is only printed, leaving the back button without a listener.
            ClickDebounce.setOnClickListener(mBinding().clTitle.ivLeft, 1000L, View.OnClickListener {
                onBackClicked(it as ImageView)
            })
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        setupRecyclerView()
        mBinding().etOpinion.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The selected state only styles the button; onSubmitClicked checks for empty text
                // itself.
                mBinding().tvSubmit.isSelected = !TextUtils.isEmpty(s)
                // Shows the current length against 300, e.g. "12/300".
                mBinding().tvCount.text = "${s.toString().length}/300"
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        try {
            ClickDebounce.setOnClickListener(mBinding().tvSubmit, 1000L, View.OnClickListener {
                onSubmitClicked(it as TextView)
            })
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }



    private fun OpinionFeedBackActivity.setupRecyclerView() {
        // Three columns with vertical scrolling turned off; six photos fill two rows.
        val layoutManager = object : GridLayoutManager(this, 3) {
            override fun canScrollVertically(): Boolean {
                return false // 禁止上下滚动
            }
        }
        adapter = PhotoAdapter()
        dataList = java.util.ArrayList<PhotoItem>()
        // The grid starts with only the add item, built by PhotoItem(true), which onPhotoPicked
        // keeps at the end.
        dataList.add(PhotoItem(true))
        mBinding().recyclerView.layoutManager = layoutManager
        mBinding().recyclerView.adapter = adapter
        adapter.setNewInstance(dataList)
        adapter.addChildClickViewIds(R.id.iv_add, R.id.iv_delete, R.id.iv_photo)
        adapter.setOnItemChildClickListener(onItemChildClick)
    }

    fun OpinionFeedBackActivity.openPhotoPicker() {
        // Each picked media goes through onPhotoPicked, which places it in the grid and starts its
        // upload.
        pickMedia(this) { onPhotoPicked(it) }
    }
}
