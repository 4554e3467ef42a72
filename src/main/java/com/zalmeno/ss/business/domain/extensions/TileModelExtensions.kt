/*
 * Overlays an optional data tile onto this tile and returns a new TileModel. Each field takes the
 * data tile's non-null value, otherwise it keeps the receiver's own. The image field checks
 * imageUri first, then the data tile's image, then the receiver's. With both arguments null, the
 * result has the same values as the receiver.
 */
package com.zalmeno.ss.business.domain.extensions

import com.zalmeno.ss.business.domain.model.organisation.TileModel

fun TileModel.copyWithData(dataTile: TileModel?, imageUri: String?): TileModel {
    return TileModel(
        id = dataTile?.id ?: id,
        title = dataTile?.title ?: title,
        image = imageUri ?: dataTile?.image ?: image,
        iconImage = dataTile?.iconImage ?: iconImage,
        backgroundColor = dataTile?.backgroundColor ?: backgroundColor,
        textColor = dataTile?.textColor ?: textColor,
        metaDataModel = dataTile?.metaDataModel ?: metaDataModel,
        itemLayoutModel = dataTile?.itemLayoutModel ?: itemLayoutModel,
        order = dataTile?.order ?: order,
        isHidden = dataTile?.isHidden ?: isHidden,
        parentSectionColumnCount = dataTile?.parentSectionColumnCount ?: parentSectionColumnCount
    )
}
