package com.cytezo.candidate.features.vimeo.model.play

/**
 * Only the files are read from the request object, and they stay null when absent.
 */
class VimeoRequest {
    var files: VimeoFiles? = null
}
