/*
 * Builds a new ImageLoaderImpl on each call instead of reusing one instance.
 */
package com.quararo.location.presentation.map

import module.libraries.image.ImageLoaderImpl

private object ImageLoaderProvider : () -> ImageLoaderImpl {
    override fun invoke(): ImageLoaderImpl = ImageLoaderImpl()
}
