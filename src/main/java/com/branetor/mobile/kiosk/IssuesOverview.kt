/*
 * Empty class with no members or constructor parameters declared.
 */
package com.branetor.mobile.kiosk

class IssuesOverview
