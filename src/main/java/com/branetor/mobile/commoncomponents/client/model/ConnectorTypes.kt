/*
 * Maps numeric connector ids to drawable icons; getConnectorType scans the constants in
 * declaration order, returns the first with a matching id, and falls back to DEFAULT for unmatched
 * ids.
 */
package com.branetor.mobile.commoncomponents.client.model

import com.branetor.mobile.commoncomponents.R

enum class ConnectorTypes(val id: Int, val iconId: Int) {

    US_WALL_OUTLET(1, R.drawable.ic_connector_us_wall_outlet),
    J_1772(2, R.drawable.ic_connector_jplug),
    CHADEMO(3, R.drawable.ic_connector_chademo),
    TESLA_ROADSTER(4, R.drawable.ic_connector_tesla_roadster),
    NEMA_14_50(5, R.drawable.ic_connector_nema_14_50),
    TESLA_S_HPWC(6, R.drawable.ic_connector_tesla),
    /**
     * Shares id 6 with TESLA_S_HPWC, which is declared first, so looking up 6 always yields
     * TESLA_S_HPWC.
     */
    TESLA_SUPERCHARGER(6, R.drawable.ic_connector_tesla),
    SAE_COMBO_DC_CCS(13, R.drawable.ic_connector_sae_combo),
    NEMA_TT_30(25, R.drawable.ic_connector_nema_tt_30),
    DEFAULT(0, R.drawable.ic_connector_default)

    ;

    companion object {
        fun getConnectorType(connectorId: Int): ConnectorTypes {
            ConnectorTypes.values().forEach { connectorType ->
                if (connectorId == connectorType.id) {
                    return connectorType
                }
            }

            return DEFAULT
        }
    }

}
