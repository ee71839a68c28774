/*
 * Callback that receives an image URL and whether obtaining it succeeded.
 */
package com.cytezo.candidate.features.vimeo.listener

interface ImageUrlListener {
    fun imageUrlOnCompletion(url:String, isSuccess:Boolean)
}
