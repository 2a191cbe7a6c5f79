/*
 * Two integer view-id constants; ConstraintBinding maps primaryId into its slot 1.
 */
package app.h5.play;

public final class IdResources {
    public static final int primaryId = 2131296735;
    public static final int secondaryId = 2131298939;
}
