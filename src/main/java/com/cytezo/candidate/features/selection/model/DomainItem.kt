/*
 * A named item with a selection flag that starts false.
 */
package com.cytezo.candidate.features.selection.model

class DomainItem {
    var name: String? = null
    var isSelected: Boolean = false
}
