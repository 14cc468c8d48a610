/*
 * Pairs a list of items with its Page, covariant in the item type.
 */
package com.branetor.mobile.commoncomponents.client.model

interface Pager<out ITEM> {
    val items: List<ITEM>
    val page: Page
}
