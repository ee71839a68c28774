/*
 * Deserialization holder for an optional list of VimeoProgressive entries, null until set.
 */
package com.cytezo.candidate.features.vimeo.model.play

class VimeoFiles {
    var progressive: List<VimeoProgressive>? = null
}
