// Stand-in for Fotoapparat's FileSaveException (io.fotoapparat:fotoapparat, not served).
package io.fotoapparat.exception

import java.io.IOException

class FileSaveException(cause: IOException) : IOException(cause)
