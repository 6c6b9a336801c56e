/*
 * Declares the typed property definitions behind FileQueue's property list. Sender and preview
 * path hold strings, downloading index and profile index hold integers, and byte counts and speed
 * hold longs. The class given for each definition matches the boxed value FileQueue.initDefaults
 * stores and the cast its getter applies, so changing one of these types means changing all three
 * places together.
 */
package rensafen.typedef.receiver;

import rensafen.typedef.property.PropertyDefinition;

public class FileQueueKeys {
    private static String fromKey = "from";
    private static String downloadingIndexKey = "downloadingIndex";
    private static String downloadPreviewPathKey = "downloadPreviewPath";
    private static String totalSizeKey = "totalSize";
    private static String totalFinishedSizeKey = "totalFinishedSize";
    private static String currentFileSizeKey = "currentFileSize";
    private static String currentFileFinishedSizeKey = "currentFileFinishedSize";
    private static String speedKey = "speed";
    /**
     * This key string differs from the one DeviceKeys uses for its own profile index definition,
     * so the two are separate entries.
     */
    private static String profileIndexKey = "profile_index";


    public static PropertyDefinition from = new PropertyDefinition( fromKey, String.class );
    public static PropertyDefinition downloadingIndex = new PropertyDefinition( downloadingIndexKey, Integer.class );
    public static PropertyDefinition downloadPreviewPath = new PropertyDefinition( downloadPreviewPathKey, String.class );
    public static PropertyDefinition totalSize = new PropertyDefinition( totalSizeKey, Long.class );
    public static PropertyDefinition totalFinishedSize = new PropertyDefinition( totalFinishedSizeKey, Long.class );
    public static PropertyDefinition currentFileSize = new PropertyDefinition( currentFileSizeKey, Long.class );
    public static PropertyDefinition currentFileFinishedSize = new PropertyDefinition( currentFileFinishedSizeKey, Long.class );
    public static PropertyDefinition speed = new PropertyDefinition( speedKey, Long.class );
    public static PropertyDefinition profileIndex = new PropertyDefinition( profileIndexKey, Integer.class );

}
