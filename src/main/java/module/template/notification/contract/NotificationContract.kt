/*
 * Declares a mutable notification content property for implementers to hold.
 */
package module.template.notification.contract

import module.template.notification.model.NotificationContent

interface NotificationContract {
    var content: NotificationContent
}
