/*
 * Tracks one sender's batch of incoming files: a list of FileInfo entries plus a PropertyList of
 * progress values such as the sender, the current file index, byte totals, speed and profile
 * index. Every constructor calls initDefaults first, so each key exists before a setter updates
 * it, and every getter casts the value back to the boxed type stored there. A parcel round trip
 * writes the property list and then the file list, and readFromParcel reads them back in that same
 * order. The enabled flag and the label are plain fields.
 */
package rensafen.typedef.receiver;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;

import rensafen.typedef.property.PropertyList;
import rensafen.typedef.xmpp.FileInfo;

public class FileQueue implements Parcelable
{
    /**
     * Android calls this to rebuild queues from a parcel through the Parcel constructor.
     */
    public static final Creator<FileQueue> CREATOR =
            new Creator<FileQueue>()
            {
                @Override
                public FileQueue createFromParcel( Parcel in )
                {
                    return new FileQueue( in );
                }

                @Override
                public FileQueue[] newArray( int size )
                {
                    return new FileQueue[size];
                }
            };

    private ArrayList< FileInfo > files = new ArrayList<>();

    private PropertyList properties = new PropertyList();

    private boolean enabled = true;
    private String label;

    /**
     * Writes index plus one with no upper bound. With three files at index 2, this gives 3, and
     * getCurrentFileOrNull then returns null.
     */
    public boolean advanceIndex()
    {
        return setDownloadingIndex( getDownloadingIndex() + 1 );
    }

    /**
     * The defaults are registered first, then the property list read from the parcel replaces
     * them.
     */
    public FileQueue( Parcel in )
    {
        initDefaults();
        readFromParcel( in );
    }

    public FileQueue()
    {
        initDefaults();
    }

    /**
     * Counts entries not marked skipped, and a null list counts as 0. With five files and two
     * skipped, this returns 3, which matches the indexes getFile accepts.
     */
    public int getAvailableCount() {
        if( files == null )
            return 0;
        int count = 0;
        for( FileInfo file : files )
            if( !file.isSkipped() )
                count++;
        return count;
    }
    /**
     * Stores infoList itself as the file list, so a null list throws in the size loop below. The
     * total comes from summing file sizes: sizes 100 and 250 give 350.
     */
    public FileQueue( String from, int profileIndex, ArrayList< FileInfo > infoList )
    {
        initDefaults();
        files = infoList;
        // A null or zero-length sender becomes "", so getFrom does not return null here.
        setFrom( TextUtils.isEmpty( from ) ? "" : from );
        setProfileIndex( profileIndex );
        setDownloadingIndex( 0 );

        long total = 0;
        for( FileInfo i : infoList )
        {
            total += i.getSize();
        }
        setTotalSize( total );

    }
    public String getLabel() {
        return label;
    }
    /**
     * Private, so the index changes only through the constructor and advanceIndex.
     */
    private boolean setDownloadingIndex( int downloadingIndex )
    {
        return properties.updateValue( FileQueueKeys.downloadingIndex, downloadingIndex );
    }

    private boolean setTotalSize( long totalSize )
    {
        return properties.updateValue( FileQueueKeys.totalSize, totalSize );
    }

    public boolean setProfileIndex( int profileIndex )
    {
        return properties.updateValue( FileQueueKeys.profileIndex, profileIndex );
    }

    public boolean setCurrentFileSize( long currentFileSize )
    {
        return properties.updateValue( FileQueueKeys.currentFileSize, currentFileSize );
    }

    public boolean setCurrentFileFinishedSize( long currentFileFinishedSize )
    {
        return properties.updateValue( FileQueueKeys.currentFileFinishedSize, currentFileFinishedSize );
    }

    public boolean setTotalFinishedSize( long totalFinishedSize )
    {
        return properties.updateValue( FileQueueKeys.totalFinishedSize, totalFinishedSize );
    }

    public boolean setFrom( String from )
    {
        return properties.updateValue( FileQueueKeys.from, from );
    }

    public boolean setDownloadPreviewPath( String downloadPreviewPath )
    {
        return properties.updateValue( FileQueueKeys.downloadPreviewPath, downloadPreviewPath );
    }

    public boolean setSpeed( long speed )
    {
        return properties.updateValue( FileQueueKeys.speed, speed );
    }

    /**
     * Registers every key before any updateValue call. Sizes and speed are stored as long so the
     * (long) casts in the getters unbox a Long. The downloading index starts at 0 and the profile
     * index at -1.
     */
    private void initDefaults()
    {
        properties.addProperty( FileQueueKeys.from, null );
        properties.addProperty( FileQueueKeys.downloadingIndex, 0 );//Integer
        properties.addProperty( FileQueueKeys.totalSize, (long) 0 );
        properties.addProperty( FileQueueKeys.totalFinishedSize, (long) 0 );
        properties.addProperty( FileQueueKeys.currentFileSize, (long) 0 );
        properties.addProperty( FileQueueKeys.currentFileFinishedSize, (long) 0 );
        properties.addProperty( FileQueueKeys.downloadPreviewPath, null );//String
        properties.addProperty( FileQueueKeys.speed, (long) 0 );
        properties.addProperty( FileQueueKeys.profileIndex, -1 );
    }

    public ArrayList< FileInfo > getFiles()
    {
        return files;
    }

    /**
     * The sender's device id, which is who the queue is from.
     */
    public String getDeviceId()
    {
        return getFrom();
    }

    public String getFrom()
    {
        return (String)properties.getValue( FileQueueKeys.from );
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel( Parcel dest, int flags )
    {
        // The order here must match readFromParcel: properties first, then files.
        dest.writeParcelable( properties, flags );
        dest.writeTypedList( files );
    }

    public void readFromParcel( Parcel in )
    {
        properties = in.readParcelable( PropertyList.class.getClassLoader() );
        // Fills the existing files list in place rather than assigning a new one.
        in.readTypedList( files, FileInfo.CREATOR );
    }

    public int getDownloadingIndex()
    {
        // The unboxing cast works only while the stored value is an Integer.
        return (int) properties.getValue( FileQueueKeys.downloadingIndex );
    }

    public long getTotalSize()
    {
        return (long) properties.getValue( FileQueueKeys.totalSize );
    }

    public long getTotalFinishedSize()
    {
        return (long) properties.getValue( FileQueueKeys.totalFinishedSize );
    }

    public String getDownloadPreviewPath()
    {
        return (String)properties.getValue( FileQueueKeys.downloadPreviewPath );
    }

    public long getCurrentFileSize()
    {
        return (long) properties.getValue( FileQueueKeys.currentFileSize );
    }

    public long getCurrentFileFinishedSize()
    {
        return (long) properties.getValue( FileQueueKeys.currentFileFinishedSize );
    }

    public long getSpeed()
    {
        return (long) properties.getValue( FileQueueKeys.speed );
    }

    public int getProfileIndex()
    {
        return (int) properties.getValue( FileQueueKeys.profileIndex );
    }

    /**
     * Checks only the upper bound, so it returns null once advanceIndex has moved past the last
     * file.
     */
    public FileInfo getCurrentFileOrNull( ){
        return getDownloadingIndex() < files.size() ? files.get( getDownloadingIndex() ) : null;
    }

    public boolean isEnabled()
    {
        return enabled;
    }

    public void setEnabled( boolean enabled )
    {
        this.enabled = enabled;
    }


    /**
     * Removes only the first entry whose path matches, and TextUtils.equals treats two nulls as
     * equal. The size is subtracted only if it does not exceed the total, so the total stays
     * non-negative: removing a 100-byte file from 350 leaves 250.
     */
    public boolean removeFile( String path )
    {
        for( Iterator< FileInfo > iter = files.iterator(); iter.hasNext(); )
        {
            FileInfo fileInfo = iter.next();
            if( TextUtils.equals( path, fileInfo.getPath() ) )
            {
                long totalSize = getTotalSize();
                if ( totalSize >= fileInfo.getSize() )
                    setTotalSize( totalSize - fileInfo.getSize() );
                iter.remove();
                return true;
            }
        }
        return false;
    }


    /**
     * The index counts only files not marked skipped. For files A, B (skipped) and C, getFile(1)
     * returns C. It returns null for a null list or an index past the last such file.
     */
    public FileInfo getFile( int index )
    {
        if( files == null )
            return null;
        int count = 0;
        for( FileInfo file : files )
        {
            if( file.isSkipped() )// skip the file that is not actively picked up
                continue;
            if( index == count )
                return file;
            count++;
        }
        return null;
    }
    /**
     * Looks the file up by position, skipped files included, and turns an out-of-range index into
     * null by catching the exception.
     */
    public FileInfo getCurrentFile(){
        try {
            return files.get( getDownloadingIndex() );
        } catch (IndexOutOfBoundsException ignored){
            return null;
        }
    }
    /**
     * Appends the new files and adds their sizes to the existing total. A total of 350 plus new
     * files of 50 and 25 gives 425.
     */
    public void addFiles( ArrayList< FileInfo > files )
    {
        this.files.addAll( files );

        long total = getTotalSize();
        for( FileInfo info : files )
        {
            total += info.getSize();
        }
        setTotalSize( total );
    }



}
