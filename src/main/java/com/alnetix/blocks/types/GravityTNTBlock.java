/*
 * Binds BaseTNTBlock to the GRAVITY_TNT entity with an 80-tick default fuse.
 */
package com.alnetix.blocks.types;

import com.alnetix.blocks.base.BaseTNTBlock;
import com.alnetix.init.ModEntityTypes;

public class GravityTNTBlock
extends BaseTNTBlock {
    public GravityTNTBlock() {
        super(ModEntityTypes.GRAVITY_TNT, 80);
    }
}
