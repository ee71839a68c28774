/*
 * Mutable skill entry; isSelected holds its checked state and starts as false.
 */
package com.cytezo.candidate.features.selection.model

class SkillItem {
    var id:Int =0
    var values:String?=null
    var isSelected:Boolean = false
}
