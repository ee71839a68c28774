/*
 * Supplies the request map that a data source reads when it is created.
 */
package com.cytezo.candidate.features.search.viewmodel

interface PagedDataSetter {
    fun getRequestPoJo(): HashMap<String, Any>
}
