package com.cytezo.candidate.data.model.search

open class DomainModel {

    var id: Int = 0

    var name: String? = null

    var filterId: Int = 0

    /**
     * Gson can build it through this no-arg constructor, leaving the ids 0.
     */
    constructor() {}

    constructor(id: Int, name: String, filterId: Int) {
        this.id = id
        this.name = name
        this.filterId = filterId
    }
}
