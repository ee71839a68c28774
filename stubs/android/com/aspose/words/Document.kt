// Stand-in for Aspose.Words' Document (not served; a Word-to-PDF converter is not rebuilt here):
// it opens the file and saves its bytes unchanged under the new name.
package com.aspose.words

import java.io.File

class Document(private val path: String) {
    private val bytes: ByteArray = File(path).readBytes()

    fun save(outPath: String) {
        File(outPath).writeBytes(bytes)
    }
}
