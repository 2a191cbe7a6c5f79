/*
 * Declares an activity whose behavior comes entirely from ShellBase.
 */
package app.shell

import core.host.base.ShellBase

class ShellActivity : ShellBase() {}
