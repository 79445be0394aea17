/*
 * Lets the user report another user by choosing one of eight options, writing a note with a live
 * length counter and, unless type is "2", attaching photos in a three-column grid. init reads the
 * intent extras, binds the selection bean and wires every control. Picked photos go into dataList,
 * which the grid adapter shows and the submit call sends. Each photo is uploaded in the background
 * and its URL is stored on its item. Removing an item asks UserPhotoViewModel to delete the
 * uploaded resource.
 */
package com.star.moki.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager

import app.viewmodel.ForumViewModel
import app.viewmodel.UserPhotoViewModel

import resources.R

import com.blankj.utilcode.util.ToastUtils
import com.star.moki.bean.ReportUserSelectBean
import com.star.moki.databinding.ActivityReportUserBinding

import app.records.PhotoAdapter
import app.records.PhotoItem

import app.media.AvatarInfo
import app.media.pickMedia

import app.chat.tasks.ImageRepository

import io.common.base.BaseBindingAdaptActivity
import io.common.ext.launchWithFlag
import io.common.ext.setGone

import util.ClickDebounce

class ReportUserActivity : BaseBindingAdaptActivity<ActivityReportUserBinding>(R.layout.activity_report_user) {
    /** 用户ID */
    private var userId : String = ""

    /**
     * Taken from the "type" extra and passed to publishMoment; the value "2" hides the photo views
     * and skips building the grid.
     */
    private lateinit var type : String
    private lateinit var reportUserSelectBean: ReportUserSelectBean

    private lateinit var adapter: PhotoAdapter
    /**
     * Backs the photo grid and is sent with the report; while the grid exists its last entry is
     * the default add slot, and with type "2" it stays empty.
     */
    private lateinit var dataList : ArrayList<PhotoItem>

    /** 举报接口使用 */
    private val reportViewModel: ForumViewModel by ViewModelLazy(
        ForumViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory }
    )

    /** 图片删除接口使用 */
    private val imageViewModel: UserPhotoViewModel by ViewModelLazy(
        UserPhotoViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory }
    )

    override fun init(savedInstanceState: Bundle?) {
        // Missing extras become empty strings rather than null.
        type = intent.getStringExtra("type") ?: ""
        userId = intent.getStringExtra("userId") ?: ""

        reportUserSelectBean = ReportUserSelectBean()
        mBinding().selectBean = reportUserSelectBean

        // Preselects option 1, so the submit button is selected and works from the start.
        selectOption(1)

        mBinding().viewSwitch1.setOnClickListener {
            selectOption(1)
        }
        mBinding().viewSwitch2.setOnClickListener {
            selectOption(2)
        }
        mBinding().viewSwitch3.setOnClickListener {
            selectOption(3)
        }
        mBinding().viewSwitch4.setOnClickListener {
            selectOption(4)
        }
        mBinding().viewSwitch5.setOnClickListener {
            selectOption(5)
        }
        mBinding().viewSwitch6.setOnClickListener {
            selectOption(6)
        }
        mBinding().viewSwitch7.setOnClickListener {
            selectOption(7)
        }
        mBinding().viewSwitch8.setOnClickListener {
            selectOption(8)
        }

        dataList = arrayListOf()

        if (type == "2"){
            setGone(mBinding().tvPicDesc)
            setGone(mBinding().tvUploadPicDes)
        }else{
            setupRecyclerView()
        }

        mBinding().etOpinion.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {
            }
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            // Only shows the current length, for example 12 characters gives "12/300"; it does not
            // stop input past 300.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val length = s.toString().length

                val result = "$length/300"
                mBinding().tvCount.text = result
            }
        })

        /** 提交 */
        val tvSubmit = mBinding().tvSubmit
        val submitAction: (TextView) -> Unit = submit@{

            // Taps are ignored until selectOption has marked the button selected.
            if (!mBinding().tvSubmit.isSelected){
                return@submit
            }

            // Options 7 and 8 both send category "0"; any other option sends its own number, so
            // option 3 sends "3".
            val reportCategory = if(reportUserSelectBean.selectedIndex == "7" || reportUserSelectBean.selectedIndex == "8"){
                "0"
            }else{
                reportUserSelectBean.selectedIndex
            }

            // Each value the returned LiveData emits shows the success toast and closes the
            // screen.
            reportViewModel.publishMoment(
                userId,
                reportCategory!!,
                mBinding().etOpinion.text.toString(),
                dataList,
                type
            ).observe(this@ReportUserActivity) {
                ToastUtils.showShort(resources.getString(R.string.report_success))
                finish()
            }
        }
        try {
            // Clicks within 1000 ms of each other are dropped; an error while registering the
            // listener is only printed.
            ClickDebounce.setOnClickListener(tvSubmit, 1000L, View.OnClickListener { submitAction(it as TextView) })
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
    /**
     * Stores the index as a string in the bean bound to the layout and enables submit.
     */
    fun selectOption(index: Int) {
        reportUserSelectBean.selectedIndex = index.toString()
        mBinding().tvSubmit.isSelected = true
    }

    private fun setupRecyclerView() {
        // Three columns with vertical scrolling turned off.
        val layoutManager = object : GridLayoutManager(this, 3) {
            override fun canScrollVertically(): Boolean = false
        }

        adapter = PhotoAdapter()
        // This default item is the add slot; addPhoto inserts before it, so it stays last.
        dataList.add(PhotoItem())

        mBinding().recyclerView.apply {
            this.layoutManager = layoutManager
            this.adapter = this@ReportUserActivity.adapter
        }

        adapter.setNewInstance(dataList)

        adapter.addChildClickViewIds(R.id.iv_add, R.id.iv_delete, R.id.iv_show_image)

        adapter.setOnItemChildClickListener { adapter, view, pos ->
            when(view.id){
                R.id.iv_add ->{
                    pickPhoto()
                }
                R.id.iv_delete ->{
                    val publicImageRes = dataList[pos].url

                    // When the list has more than five items and the tapped position is after
                    // index 5, the item is replaced by PhotoItem(true) instead of being removed.
                    if (dataList.size > 5 && pos > 5) {
                        dataList[pos] = PhotoItem(true)
                        adapter.notifyItemChanged(pos)
                    } else {
                        // If index 5 holds an item whose enabled is false, a PhotoItem(true) is
                        // appended after removal so the list gets a trailing slot back; otherwise
                        // the item is simply removed.
                        if (!(dataList.size > 5 && !dataList[5].enabled)) {
                            dataList.removeAt(pos)
                            adapter.notifyItemRemoved(pos)
                        } else {
                            dataList.removeAt(pos)
                            dataList.add(PhotoItem(true))
                            adapter.notifyDataSetChanged()
                        }
                    }

                    // Uses the URL read before removal, and only when the upload has already set
                    // one.
                    if (publicImageRes.isNotEmpty()) lifecycleScope.launchWithFlag(false) {
                        imageViewModel.deleteResource(publicImageRes)
                    }
                }
                R.id.iv_show_image ->{
                    val data = adapter.data[pos] as PhotoItem

                    // A filled item opens a preview of its local path; an empty one opens the
                    // picker.
                    if (data.photo != null){
                        PreviewActivity.startPreview(this, data.photo!!.path, 1, true)
                    }else{
                        pickPhoto()
                    }
                }
            }
        }
    }

    private fun pickPhoto() {
        pickMedia(this){
            addPhoto(it)
        }
    }

    private fun addPhoto(photoInfo: AvatarInfo) {
        val photoItem = PhotoItem()
        photoItem.photo = photoInfo

        // Below six items the photo goes before the last entry; with three items it is inserted at
        // index 2, giving four. At six it overwrites index 5, so the list never grows past six.
        if(dataList.size<6) {
            val index = dataList.size-1
            dataList.add(index,photoItem)
            adapter.notifyItemInserted(index)
        } else {
            dataList[5] = photoItem
            adapter.notifyItemChanged(5)
        }

        // The upload runs in the background and its result is stored on this item afterwards.
        lifecycleScope.launchWithFlag(false) {
            val uploadFile = ImageRepository.processImage(photoInfo.path,
                photoInfo.width,
                photoInfo.height
            ){
                Log.e("----uploadImg--->", it.toString())
            }

            photoItem.url = uploadFile
            // If the item was removed while uploading, the delete handler had no URL to delete, so
            // the new upload is deleted here.
            if (uploadFile.isNotEmpty() && dataList.none { item -> item === photoItem }) {
                imageViewModel.deleteResource(uploadFile)
            }
        }
    }
}
