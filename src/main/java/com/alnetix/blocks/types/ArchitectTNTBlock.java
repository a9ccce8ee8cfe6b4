/*
 * Binds BaseTNTBlock to the ARCHITECT_TNT entity with an 80-tick default fuse.
 */
package com.alnetix.blocks.types;

import com.alnetix.blocks.base.BaseTNTBlock;
import com.alnetix.init.ModEntityTypes;

public class ArchitectTNTBlock
extends BaseTNTBlock {
    public ArchitectTNTBlock() {
        super(ModEntityTypes.ARCHITECT_TNT, 80);
    }
}
