/*
 * The five face actions a liveness challenge can require.
 */
package module.feature.livenessdetection.analyzer

enum class Challenge {
    BLINKING,
    LOOK_LEFT,
    LOOK_RIGHT,
    OPEN_MOUTH,
    SMILING,
}
