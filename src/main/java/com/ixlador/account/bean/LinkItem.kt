/*
 * Holds a link's display title and target URL, both reassignable.
 */
package com.ixlador.account.bean

class LinkItem(var title: String, var url: String) {
}
