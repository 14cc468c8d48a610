package com.branetor.mobile.login.registration

/**
 * Top-level const is inlined at each use site, so changing it requires recompiling callers.
 */
const val EULA = 126
