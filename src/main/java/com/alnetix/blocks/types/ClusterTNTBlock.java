/*
 * Binds BaseTNTBlock to the CLUSTER_TNT entity with an 80-tick default fuse.
 */
package com.alnetix.blocks.types;

import com.alnetix.blocks.base.BaseTNTBlock;
import com.alnetix.init.ModEntityTypes;

public class ClusterTNTBlock
extends BaseTNTBlock {
    public ClusterTNTBlock() {
        super(ModEntityTypes.CLUSTER_TNT, 80);
    }
}
