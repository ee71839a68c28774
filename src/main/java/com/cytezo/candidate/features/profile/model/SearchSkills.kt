/*
 * A Skill plus a selection flag that starts false, with id and values passed on to Skill.
 */
package com.cytezo.candidate.features.profile.model

import com.cytezo.candidate.data.model.profile.Skill

class SearchSkills : Skill {
    var isSelected = false

    constructor() {}
    constructor(id: Int, values: String) : super(id, values) {


    }
}
