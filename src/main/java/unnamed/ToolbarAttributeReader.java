/*
 * Static helpers that each register one named view property with an inspector PropertyMapper and
 * return the int id the mapper assigns. The caller keeps that id to report the property's value
 * later. mapInt, mapObject, mapBoolean and mapResourceId set the value kind for each name. Most
 * attribute ids are app constants, but thumb and textOn use android.R.attr ids. One helper instead
 * turns off enforced navigation-bar contrast on a Window.
 */
package unnamed;

import android.view.Window;
import android.view.inspector.PropertyMapper;

public abstract class ToolbarAttributeReader {
    public static int readSwitchMinWidth(PropertyMapper propertyMapper) {
        // switchMinWidth and switchPadding are registered as ints, so the values reported for them
        // must be ints.
        return propertyMapper.mapInt("switchMinWidth", 2130904243);
    }

    public static int readSwitchPadding(PropertyMapper propertyMapper) {
        return propertyMapper.mapInt("switchPadding", 2130904244);
    }

    public static int readTitleMarginEnd(PropertyMapper propertyMapper) {
        // The four titleMargin properties are separate int registrations, each with its own
        // attribute id. Start, End and Top are mapped here, but Bottom is not.
        return propertyMapper.mapInt("titleMarginEnd", 2130904399);
    }

    public static int readTitleMarginStart(PropertyMapper propertyMapper) {
        return propertyMapper.mapInt("titleMarginStart", 2130904400);
    }

    public static int readTrackTint(PropertyMapper propertyMapper) {
        // trackTint and trackTintMode are registered as objects, so their reported values are
        // objects rather than primitive ints.
        return propertyMapper.mapObject("trackTint", 2130904444);
    }

    public static int readTrackTintMode(PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("trackTintMode", 2130904445);
    }

    public static void disableNavBarContrast(Window window) {
        // setNavigationBarContrastEnforced exists only from API level 29, so callers must make
        // sure they are on that level or higher before calling this.
        window.setNavigationBarContrastEnforced(false);
    }

    public static int readTitleMarginTop(PropertyMapper propertyMapper) {
        return propertyMapper.mapInt("titleMarginTop", 2130904401);
    }

    public static int readCollapseContentDescription(PropertyMapper propertyMapper) {
        // Icons, descriptions, menu and subtitle are all registered as objects, because their
        // values are not plain numbers or flags.
        return propertyMapper.mapObject("collapseContentDescription", 2130903284);
    }

    public static int readCollapseIcon(PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("collapseIcon", 2130903285);
    }

    public static int readContentInsetEnd(PropertyMapper propertyMapper) {
        // Each contentInset variant is a separate int property. Left and Right are distinct from
        // Start and End, and the WithActions and WithNavigation forms have their own ids.
        return propertyMapper.mapInt("contentInsetEnd", 2130903392);
    }

    public static int readContentInsetEndWithActions(PropertyMapper propertyMapper) {
        return propertyMapper.mapInt("contentInsetEndWithActions", 2130903393);
    }

    public static int readContentInsetLeft(PropertyMapper propertyMapper) {
        return propertyMapper.mapInt("contentInsetLeft", 2130903394);
    }

    public static int readContentInsetRight(PropertyMapper propertyMapper) {
        return propertyMapper.mapInt("contentInsetRight", 2130903395);
    }

    public static int readContentInsetStart(PropertyMapper propertyMapper) {
        return propertyMapper.mapInt("contentInsetStart", 2130903396);
    }

    public static int readContentInsetStartWithNavigation(PropertyMapper propertyMapper) {
        return propertyMapper.mapInt("contentInsetStartWithNavigation", 2130903397);
    }

    public static int readLogo(PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("logo", 2130903862);
    }

    public static int readLogoDescription(PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("logoDescription", 2130903864);
    }

    public static int readMenu(PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("menu", 2130903939);
    }

    public static int readNavigationContentDescription(PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("navigationContentDescription", 2130904009);
    }

    public static int readNavigationIcon(PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("navigationIcon", 2130904010);
    }

    public static int readPopupTheme(PropertyMapper propertyMapper) {
        // popupTheme uses mapResourceId, so its value is reported as a resource reference rather
        // than a plain int.
        return propertyMapper.mapResourceId("popupTheme", 2130904070);
    }

    public static int readSubtitle(PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("subtitle", 2130904233);
    }

    public static int readThumb(PropertyMapper propertyMapper) {
        // thumb and textOn take their attribute ids from android.R.attr rather than from app
        // constants.
        return propertyMapper.mapObject("thumb", android.R.attr.thumb);
    }

    public static int readShowText(PropertyMapper propertyMapper) {
        // showText and splitTrack are registered as booleans.
        return propertyMapper.mapBoolean("showText", 2130904159);
    }

    public static int readSplitTrack(PropertyMapper propertyMapper) {
        return propertyMapper.mapBoolean("splitTrack", 2130904191);
    }

    public static int readTextOn(PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("textOn", android.R.attr.textOn);
    }
}
