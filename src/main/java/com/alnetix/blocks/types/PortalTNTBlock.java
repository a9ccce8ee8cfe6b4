/*
 * Binds BaseTNTBlock to the PORTAL_TNT entity with an 80-tick default fuse.
 */
package com.alnetix.blocks.types;

import com.alnetix.blocks.base.BaseTNTBlock;
import com.alnetix.init.ModEntityTypes;

public class PortalTNTBlock
extends BaseTNTBlock {
    public PortalTNTBlock() {
        super(ModEntityTypes.PORTAL_TNT, 80);
    }
}
