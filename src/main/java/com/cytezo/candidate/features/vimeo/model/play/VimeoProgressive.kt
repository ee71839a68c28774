package com.cytezo.candidate.features.vimeo.model.play

/**
 * One progressive (mp4) rendition; only its URL is read.
 */
class VimeoProgressive {
    var url: String? = null
}
