package app.core.common.util.helper;

import app.core.util2.LogHelper2;

/** The same log as LogHelper2, under the name some SDK classes use. */
public class LogHelper extends LogHelper2 {
}
