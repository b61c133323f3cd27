/*
 * Declares the CATEGORY_INBOX constant, visible from Java through class CategoryInboxPreferenceKt.
 */
@file:JvmName("CategoryInboxPreferenceKt")

package module.feature.inbox.data.preference

const val CATEGORY_INBOX = "CATEGORY_INBOX"
