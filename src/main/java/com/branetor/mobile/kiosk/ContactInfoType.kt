/*
 * Three kinds of contact field: plain text, phone number and email.
 */
package com.branetor.mobile.kiosk

enum class ContactInfoType {
    TEXT, PHONE, EMAIL
}
