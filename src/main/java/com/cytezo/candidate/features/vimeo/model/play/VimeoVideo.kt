/*
 * Wraps an optional thumbnails object, which stays null unless the parsed JSON supplies it.
 */
package com.cytezo.candidate.features.vimeo.model.play

class VimeoVideo {
    var thumbs: VimeoThumbNails? = null
}
