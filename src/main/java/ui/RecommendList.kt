package ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import model.RecommendItem

/**
 * The new-user recommend list: one row per recommended user, in the order given.
 * RecommendItem carries no fields yet, so a row shows the item's text form.
 */
@Composable
fun RecommendList(datas: List<RecommendItem>) {
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        items(datas) { item ->
            Text(text = item.toString(), modifier = Modifier.padding(16.dp))
        }
    }
}
