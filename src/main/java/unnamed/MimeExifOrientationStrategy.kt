/*
 * Returns true only for the JPEG, HEIC, HEIF and WebP MIME types, and false for null or anything
 * else.
 */
package unnamed

import coil3.decode.ExifOrientationStrategy

class MimeExifOrientationStrategy : ExifOrientationStrategy
{
	override fun a(mimeType: String?): Boolean =
		mimeType == "image/jpeg" ||
			mimeType == "image/heic" ||
			mimeType == "image/heif" ||
			mimeType == "image/webp"
}
