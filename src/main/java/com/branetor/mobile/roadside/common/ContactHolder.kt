/*
 * Shows a contact's first name, last name, phone and company in one overview row. Each optional
 * field that is null is hidden, and the edit control is hidden when the row is read-only.
 */
package com.branetor.mobile.roadside.common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.branetor.mobile.commoncomponents.views.Info
import com.branetor.mobile.roadside.R

class ContactHolder(view: View, private val editable: Boolean) : RecyclerView.ViewHolder(view), Bindable {
    private val firstName = view.findViewById<Info>(R.id.firstName)
    private val lastName = view.findViewById<Info>(R.id.lastName)
    private val phone = view.findViewById<Info>(R.id.phone)
    private val company = view.findViewById<Info>(R.id.company)

    companion object {
        // The row is inflated with attachToRoot false because RecyclerView attaches the holder's
        // view itself.
        fun create(parent: ViewGroup, editable: Boolean) = ContactHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_contact_overview,
                    parent, false
                ), editable
        )
    }

    /**
     * Casts to ContactSection, so binding any other section type throws ClassCastException.
     */
    override fun bind(contact: OverviewSection) {
        (contact as OverviewSection.ContactSection).contactInfo.let { contact ->
            firstName.setValue(contact.firstName)
            contact.lastName?.let {
                lastName.setValue(it)
            } ?: run {
                // With no last name, the first-name row is relabelled so that it stands for the
                // whole driver name.
                lastName.visibility = View.GONE
                firstName.setKey("Driver Name")
            }
            contact.phone?.let(phone::setValue) ?: run {
                phone.visibility = View.GONE
            }
            contact.companyName?.let(company::setValue) ?: run {
                company.visibility = View.GONE
            }
        }
        // The edit control is looked up on each bind rather than cached in a field, and it is
        // hidden when the list is not editable.
        if (!editable) {
            itemView.findViewById<View>(R.id.edit).visibility = View.GONE
        }

    }

}
