/*
 * Binds each emoji item into its cell, drawing it with setEmoji and giving its text as content
 * description so accessibility services can read it.
 */
package com.star.moki.chat.adapter

import com.star.moki.R
import com.star.moki.databinding.AdapterEmotionBinding
import com.expression.emoji.EmojiItem
import io.common.base.BindingItemAdapter

class EmotionAdapter(emojis: List<EmojiItem>) : BindingItemAdapter<EmojiItem, AdapterEmotionBinding>(R.layout.adapter_emotion, emojis) {
    override fun onBindingConvert(binding: AdapterEmotionBinding, item: EmojiItem, position: Int) {
        binding.img.contentDescription = item.text
        binding.img.setEmoji(item)
    }
}
