/*
 * An empty subclass of CoreActivity that inherits all of its behaviour unchanged.
 */
package app.base2

import app.core.CoreActivity

class AppBaseActivity : CoreActivity() {
}
