package com.zalmeza.android.fpjs_pro_internal

/** The directory the SDK's file storage keeps its files in (FileReadAction, FileWriteAction). */
interface DirectoryStorage {
    val directory: String
}
