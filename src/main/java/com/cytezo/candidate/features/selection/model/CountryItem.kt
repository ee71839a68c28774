/*
 * Country record whose id, name, phone code and sort name are read-only outside the class.
 */
package com.cytezo.candidate.features.selection.model

class CountryItem {
    var id:Int = 0
        private set
    var name:String?=null
        private set
    var phonecode:Int = 0
        private set
    var sortname:String?=null
        private set
}
