/*
 * Binds BaseTNTBlock to the ICE_TNT entity with an 80-tick default fuse.
 */
package com.alnetix.blocks.types;

import com.alnetix.blocks.base.BaseTNTBlock;
import com.alnetix.init.ModEntityTypes;

public class IceTNTBlock
extends BaseTNTBlock {
    public IceTNTBlock() {
        super(ModEntityTypes.ICE_TNT, 80);
    }
}
