/*
 * Turns an ErrorDto into one display line made of the date, a space, the type text, a colon and
 * the description. The timestamp is formatted with the captured SimpleDateFormat. The type id
 * indexes the ErrorType entries, and an out-of-range id or a null text yields Unknown. Both modes
 * build the same string.
 */
package unnamed;

import com.callevik.uniqunits.data.model.ErrorDto;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function1;

public final class ErrorDtoFormatter implements Function1<ErrorDto, CharSequence> {
    public final int mode;
    /**
     * Receives each timestamp through new Date, so the value is read as milliseconds since the
     * epoch.
     */
    public final SimpleDateFormat dateFormat;

    public ErrorDtoFormatter(SimpleDateFormat simpleDateFormat, int i) {
        this.mode = i;
        this.dateFormat = simpleDateFormat;
    }

    @Override
    public final CharSequence invoke(ErrorDto obj) {
        switch (this.mode) {
            case 0:
                ErrorDto dto = (ErrorDto) obj;
                String format = this.dateFormat.format(new Date(dto.getTimestamp()));
                EnumEntries<ErrorDto.ErrorType> entries = ErrorDto.ErrorType.getEntries();
                // getOrNull returns null for a negative or too-large id instead of throwing. With
                // three entries, id 3 yields null and the text falls back to Unknown.
                ErrorDto.ErrorType errorType = (ErrorDto.ErrorType) CollectionsKt.getOrNull(entries, dto.getTypeId());
                String text = "Unknown";
                if (errorType != null) {
                    String text2 = errorType.getText();
                    text = text2 != null ? text2 : "Unknown";
                }
                // The description is appended as returned, so a null description prints as the
                // word null.
                return format + " " + text + ": " + dto.getDescription();
            default:
                ErrorDto dto2 = (ErrorDto) obj;
                // getClass throws NullPointerException for a null input before any formatting
                // takes place.
                dto2.getClass();
                String str = "Unknown";
                String format2 = this.dateFormat.format(new Date(dto2.getTimestamp()));
                EnumEntries<ErrorDto.ErrorType> entries2 = ErrorDto.ErrorType.getEntries();
                ErrorDto.ErrorType errorType2 = (ErrorDto.ErrorType) CollectionsKt.getOrNull(entries2, dto2.getTypeId());
                if (errorType2 != null) {
                    String text3 = errorType2.getText();
                    str = text3 != null ? text3 : "Unknown";
                }
                return format2 + " " + str + ": " + dto2.getDescription();
        }
    }
}
