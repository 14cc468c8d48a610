/*
 * Builds the duty-status picker entries: for each current status, which statuses are shown, their
 * state (selected, disabled or enabled) and their label. The init block fills both public maps
 * once, on first access to the object, through createCommonStatuses,
 * createStatesInPersonalConveyance and createStatesInYardMoves. Each of these runs every item
 * through getStatusState. The maps are mutable HashMaps shared by all callers. The @JvmStatic
 * functions build a new list on every call from DutyStatus.getDrivingStatuses or INITIAL_STATUSES.
 */
package com.branetor.eldmain.core.dutystatus.dutyStatusSelection

import com.branetor.mobile.timercalculations.DutyStatus

object StatusSelectorHelper {
    /**
     * Prefixes include a trailing space and are joined directly to formattedText, giving "Start "
     * plus the status text.
     */
    private const val startLabel = "Start "
    private const val endLabel = "End "

    // Selectable items for the active driver, keyed by the driver's current duty status
    val activeDriverDutyStatuses: HashMap<DutyStatus, List<StatusSelectorItem>> =
        hashMapOf()

    // Selectable items for the inactive driver, keyed by the driver's current duty status
    val inActiveDriverDutyStatuses: HashMap<DutyStatus, List<StatusSelectorItem>> =
        hashMapOf()

    init {
        activeDriverDutyStatuses[DutyStatus.NONE] = createCommonStatuses(DutyStatus.NONE)
        activeDriverDutyStatuses[DutyStatus.OFF_DUTY] =
            createCommonStatuses(DutyStatus.OFF_DUTY)

        activeDriverDutyStatuses[DutyStatus.DRIVING] =
            createCommonStatuses(DutyStatus.DRIVING)

        activeDriverDutyStatuses[DutyStatus.SLEEPER_BERTH] =
            createCommonStatuses(DutyStatus.SLEEPER_BERTH)

        activeDriverDutyStatuses[DutyStatus.ON_DUTY_NOT_DRIVING] =
            createCommonStatuses(DutyStatus.ON_DUTY_NOT_DRIVING)

        // PC and YM get dedicated builders, because while in either mode the only way out is the
        // CLEARED_YM_PC entry.
        activeDriverDutyStatuses[DutyStatus.PERSONAL_CONVEYANCE] =
            createStatesInPersonalConveyance()
        activeDriverDutyStatuses[DutyStatus.YARD_MOVES] =
            createStatesInYardMoves()


        // The inactive map has only these five keys, so lookups for PERSONAL_CONVEYANCE or
        // YARD_MOVES return null.
        inActiveDriverDutyStatuses[DutyStatus.NONE] = createCommonStatuses(DutyStatus.NONE, false)
        inActiveDriverDutyStatuses[DutyStatus.OFF_DUTY] =
            createCommonStatuses(DutyStatus.OFF_DUTY, false)

        inActiveDriverDutyStatuses[DutyStatus.DRIVING] =
            createCommonStatuses(DutyStatus.DRIVING, false)

        inActiveDriverDutyStatuses[DutyStatus.SLEEPER_BERTH] =
            createCommonStatuses(DutyStatus.SLEEPER_BERTH, false)

        inActiveDriverDutyStatuses[DutyStatus.ON_DUTY_NOT_DRIVING] =
            createCommonStatuses(DutyStatus.ON_DUTY_NOT_DRIVING, false)


    }


    // PC can only be started from off duty and YM only from on duty, and only by the active driver
    private fun createCommonStatuses(
        currentStatus: DutyStatus,
        isActiveDriver: Boolean = true
    ): List<StatusSelectorItem> {
        val items = mutableListOf<StatusSelectorItem>()
        // This is false only when the driver is already off duty; the item is then SELECTED
        // anyway, because isCurrent wins in getStatusState.
        val offDutyIsEnabled = DutyStatus.OFF_DUTY != currentStatus
        items.add(
            StatusSelectorItem(
                DutyStatus.OFF_DUTY,
                getStatusState(
                    DutyStatus.OFF_DUTY == currentStatus,
                    !offDutyIsEnabled
                )
            )
        )
        // Example: when the current status is OFF_DUTY and the driver is active, the item is not
        // blocked, so it is ENABLED with the "Start " label. When the driver is inactive, it is
        // DISABLED with the plain label.
        items.add(
            StatusSelectorItem(
                DutyStatus.PERSONAL_CONVEYANCE,
                getStatusState(
                    DutyStatus.PERSONAL_CONVEYANCE == currentStatus,
                    DutyStatus.OFF_DUTY != currentStatus || !isActiveDriver
                ),
                if (DutyStatus.OFF_DUTY == currentStatus && isActiveDriver) {
                    startLabel + DutyStatus.PERSONAL_CONVEYANCE.formattedText
                } else {
                    DutyStatus.PERSONAL_CONVEYANCE.formattedText
                }
            )
        )
        // Sleeper berth is never blocked, so it is only ever SELECTED or ENABLED.
        items.add(
            StatusSelectorItem(
                DutyStatus.SLEEPER_BERTH,
                getStatusState(
                    DutyStatus.SLEEPER_BERTH == currentStatus,
                    false
                )
            )
        )
        // For the inactive driver, DRIVING is DISABLED unless it is already the current status,
        // which makes it SELECTED.
        items.add(
            StatusSelectorItem(
                DutyStatus.DRIVING,
                getStatusState(
                    DutyStatus.DRIVING == currentStatus,
                    !isActiveDriver
                )
            )
        )
        items.add(
            StatusSelectorItem(
                DutyStatus.ON_DUTY_NOT_DRIVING,
                getStatusState(
                    DutyStatus.ON_DUTY_NOT_DRIVING == currentStatus,
                    false
                )
            )
        )
        // init never passes YARD_MOVES here, so isCurrent is false. The item is ENABLED only for
        // an active driver who is on duty not driving.
        items.add(
            StatusSelectorItem(
                DutyStatus.YARD_MOVES,
                getStatusState(
                    DutyStatus.YARD_MOVES == currentStatus,
                    !(DutyStatus.ON_DUTY_NOT_DRIVING == currentStatus && isActiveDriver)
                ),
                if (DutyStatus.ON_DUTY_NOT_DRIVING == currentStatus && isActiveDriver) {
                    startLabel + DutyStatus.YARD_MOVES.formattedText
                } else {
                    DutyStatus.YARD_MOVES.formattedText
                }
            )
        )

        return items
    }

    /**
     * While in PC, every item has isCurrent false, so none is SELECTED. All items are DISABLED
     * except CLEARED_YM_PC.
     */
    private fun createStatesInPersonalConveyance(): List<StatusSelectorItem> {
        val items = mutableListOf<StatusSelectorItem>()
        items.add(
            StatusSelectorItem(
                DutyStatus.OFF_DUTY,
                getStatusState(false, true)
            )
        )
        // This takes the second slot, where the PC item sits in the common list, so the picker
        // order stays the same.
        items.add(
            StatusSelectorItem(
                DutyStatus.CLEARED_YM_PC,
                getStatusState(false, false),
                endLabel + DutyStatus.PERSONAL_CONVEYANCE.formattedText
            )
        )
        items.add(
            StatusSelectorItem(
                DutyStatus.SLEEPER_BERTH,
                getStatusState(false, true)
            )
        )
        items.add(
            StatusSelectorItem(
                DutyStatus.DRIVING,
                getStatusState(false, true)
            )
        )
        items.add(
            StatusSelectorItem(
                DutyStatus.ON_DUTY_NOT_DRIVING,
                getStatusState(false, true)
            )
        )
        // The explicit label equals the default, so YM shows its plain text without a prefix.
        items.add(
            StatusSelectorItem(
                DutyStatus.YARD_MOVES,
                getStatusState(false, true),
                DutyStatus.YARD_MOVES.formattedText
            )
        )

        return items
    }

    /**
     * Mirrors the PC builder: all items are DISABLED except CLEARED_YM_PC, which takes YM's last
     * slot and carries the "End " label.
     */
    private fun createStatesInYardMoves(): List<StatusSelectorItem> {
        val items = mutableListOf<StatusSelectorItem>()
        items.add(
            StatusSelectorItem(
                DutyStatus.OFF_DUTY,
                getStatusState(false, true)
            )
        )
        items.add(
            StatusSelectorItem(
                DutyStatus.PERSONAL_CONVEYANCE,
                getStatusState(false, true),
                DutyStatus.PERSONAL_CONVEYANCE.formattedText
            )
        )
        items.add(
            StatusSelectorItem(
                DutyStatus.SLEEPER_BERTH,
                getStatusState(false, true)
            )
        )
        items.add(
            StatusSelectorItem(
                DutyStatus.DRIVING,
                getStatusState(false, true),
            )
        )
        items.add(
            StatusSelectorItem(
                DutyStatus.ON_DUTY_NOT_DRIVING,
                getStatusState(false, true)
            )
        )
        items.add(
            StatusSelectorItem(
                DutyStatus.CLEARED_YM_PC,
                getStatusState(false, false),
                endLabel + DutyStatus.YARD_MOVES.formattedText
            )
        )

        return items
    }

    /**
     * Precedence: (true, any) gives SELECTED, (false, true) gives DISABLED and (false, false)
     * gives ENABLED. Because isCurrent is checked first, the current status is never shown as
     * disabled.
     */
    private fun getStatusState(isCurrent: Boolean, isBlocked: Boolean): StatusItemState =
        when {
            isCurrent -> StatusItemState.SELECTED
            isBlocked -> StatusItemState.DISABLED
            else -> StatusItemState.ENABLED
        }


    @JvmStatic
    fun getStatusListWithoutPCYM(): List<StatusSelectorItem> {
        // Every driving status is ENABLED, and none is marked as current.
        return DutyStatus.getDrivingStatuses().map { StatusSelectorItem(it, StatusItemState.ENABLED) }
    }

    @JvmStatic
    fun getInitialStatusList(): List<StatusSelectorItem> {
        // Maps INITIAL_STATUSES to items, all ENABLED.
        return DutyStatus.INITIAL_STATUSES.map { StatusSelectorItem(it, StatusItemState.ENABLED) }
    }

    @JvmStatic
    fun getStatusListWithoutPCYM(currentStatus: DutyStatus?): List<StatusSelectorItem> {
        // A null status falls back to the no-argument overload, so every item is ENABLED.
        return if (currentStatus == null) {
            getStatusListWithoutPCYM()
        } else {
            val items = DutyStatus.getDrivingStatuses()
            items.map {
                // Unlike the maps, the current status is marked DISABLED here, not SELECTED. If
                // currentStatus is not a driving status, every item stays ENABLED.
                val itemState = if (currentStatus == it) {
                    StatusItemState.DISABLED
                } else {
                    StatusItemState.ENABLED
                }
                StatusSelectorItem(it, itemState)
            }
        }
    }

    @JvmStatic
    fun getStatusListWithoutPCYMDriving(): List<StatusSelectorItem> {
        // Drops DRIVING from the driving statuses; the rest are all ENABLED.
        return DutyStatus.getDrivingStatuses().filter {
            it != DutyStatus.DRIVING
        }.map { StatusSelectorItem(it, StatusItemState.ENABLED) }
    }


}
