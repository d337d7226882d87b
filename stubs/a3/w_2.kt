// Stand-in: Compose's SemanticsPropertyKey under its minified name. That class is final, so this
// one holds a real key of the given name, with Compose's default merge policy.
package a3

import androidx.compose.ui.semantics.SemanticsPropertyKey

class w_2(name: String) {
    val key = SemanticsPropertyKey<Any?>(name)
}
