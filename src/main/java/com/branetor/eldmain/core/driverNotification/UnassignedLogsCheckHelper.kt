/*
 * Reports whether the database holds duty-status events under an unidentified-driver id for the
 * current driver or the co-driver. Each property read runs a new database query.
 */
package com.branetor.eldmain.core.driverNotification

import com.branetor.eldmain.core.dutystatus.user.UserController
import com.branetor.eldmain.core.events.DatabaseController
import com.branetor.eldmain.core.events.models.User

class UnassignedLogsCheckHelper(
    private val userController: UserController,
    private val databaseController: DatabaseController
) {

    val isDriverUnidentifiedLogsExist: Boolean
        get() = isUnidentifiedLogsExist(userController.currentUser)

    val isCoDriverUnidentifiedLogsExist: Boolean
        get() {
            // The co-driver only counts if both users have the same unidentifiedDriverId; two
            // nulls compare equal.
            val codriverUnidentifiedSame: Boolean = (userController.currentUser?.unidentifiedDriverId == userController.coDriver?.unidentifiedDriverId)
            return codriverUnidentifiedSame && isUnidentifiedLogsExist(userController.coDriver)
        }

    /**
     * A null user returns false without querying the database.
     */
    private fun isUnidentifiedLogsExist(user: User?): Boolean {
        if (user == null)
            return false
        else return databaseController.getAllDutyStatusEventsForUnidentifiedUser(user).isNotEmpty()

    }
}
