/*
 * Shows at most three guide messages taken from a shuffled pool, refills a removed slot from the
 * pool until it runs out, then hides the list once nothing is left.
 */
package com.star.moki.chat.adapter

import com.star.moki.R
import com.star.moki.databinding.AdapterFixTextBinding
import io.common.base.BindingItemAdapter
import io.common.ext.ViewUtils

class GuideMessageAdapter : BindingItemAdapter<String, AdapterFixTextBinding>(R.layout.adapter_fix_text) {
    private var mGuideMessageList = mutableListOf<String>()
    private var dataPool = mutableListOf<String>()
    fun copyList(list: MutableList<String>) {
        dataPool.clear()
        dataPool.addAll(list)
        dataPool.shuffle()
        mGuideMessageList.clear()
        var index = 0
        // Example: a list of five shows three and leaves two in the pool; a list of two shows
        // both.
        while (index < 3 && dataPool.isNotEmpty()) {
            mGuideMessageList.add(dataPool.removeAt(0))
            index += 1
        }
        ViewUtils.setVisible(recyclerView)
        setNewInstance(mGuideMessageList)
    }

    /**
     * position must be valid in the shown list; with an empty pool the list just shrinks.
     */
    fun newItemData(position: Int) {
        mGuideMessageList.removeAt(position)
        if (dataPool.isNotEmpty()) {
            mGuideMessageList.add(dataPool.removeAt(0))
        }
        setList(mGuideMessageList)
        ViewUtils.setVisibleOrGone(recyclerView, mGuideMessageList.isNotEmpty())
    }

    override fun onBindingConvert(binding: AdapterFixTextBinding, item: String, position: Int) {
        binding.content.text = item
    }
}
