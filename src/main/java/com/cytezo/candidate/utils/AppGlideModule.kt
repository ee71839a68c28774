package com.cytezo.candidate.utils

/**
 * Glide module for the application.
 *
 * @see com.bumptech.glide.module.AppGlideModule
 */
class AppGlideModule : com.bumptech.glide.module.AppGlideModule()
